/*
 * Supplies a RefundCommisionRepo built from one dependency resolved from the Koin scope.
 */
package bet.vulkan.injections

import bet.vulkan.data.repositories.RefundCommisionRepo
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * The factory is typed by the concrete class rather than an interface, and it ignores parameters.
 */
object RefundCommisionRepoFactory: (Scope, DefinitionParameters)->RefundCommisionRepo {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): RefundCommisionRepo {
        return RefundCommisionRepo(
                scope.get()
        )
    }

}
