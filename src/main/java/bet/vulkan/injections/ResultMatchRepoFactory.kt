/*
 * Builds a ResultMatchRepo from five dependencies resolved from the scope, the last one named
 * dataStoreRepo; parameters are ignored.
 */
package bet.vulkan.injections

import bet.data.repositories.profile.match.IResultMatchRepo
import bet.data.repositories.profile.match.ResultMatchRepo
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ResultMatchRepoFactory: (Scope, DefinitionParameters) -> IResultMatchRepo {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): IResultMatchRepo {
        // The four leading arguments are positional, so they bind to the constructor's first four
        // parameters in order.
        return ResultMatchRepo(
                scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            dataStoreRepo = scope.get(),
        )
    }

}
