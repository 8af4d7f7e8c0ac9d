/*
 * Builds a DetailMatchRepo whose six constructor arguments are all resolved from the Koin scope by
 * their declared parameter types; the definition parameters go unused.
 */
package bet.vulkan.injections

import bet.vulkan.data.repositories.detail.DetailMatchRepo
import bet.vulkan.data.repositories.detail.IDetailMatchRepo
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object DetailMatchRepoFactory: (Scope, DefinitionParameters)-> IDetailMatchRepo {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): IDetailMatchRepo {
        // If any of the six types has no definition, scope.get() throws at this call.
        return DetailMatchRepo(
                scope.get(),
                scope.get(),
                scope.get(),
                scope.get(),
                scope.get(),
                scope.get()

        )
    }

}
