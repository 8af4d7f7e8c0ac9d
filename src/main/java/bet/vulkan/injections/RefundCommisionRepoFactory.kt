package bet.vulkan.injections

import bet.vulkan.data.repositories.RefundCommisionRepo
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Returns the concrete RefundCommisionRepo type; its single dependency is resolved from the scope.
 */
object RefundCommisionRepoFactory: (Scope, DefinitionParameters)->RefundCommisionRepo {
    override fun invoke(p1: Scope, p2: DefinitionParameters): RefundCommisionRepo {
        return RefundCommisionRepo(
                p1.get()
        )
    }

}
