package bet.vulkan.injections

import bet.vulkan.data.repositories.BettingRepo
import bet.vulkan.data.repositories.IBettingRepo
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Three positional dependencies plus storeRepo, all resolved from the scope; p2 is ignored by this
 * factory.
 */
object BettingRepoFactory : (Scope, DefinitionParameters) -> IBettingRepo {
    override fun invoke(p1: Scope, p2: DefinitionParameters): IBettingRepo {
        return BettingRepo(
                p1.get(),
                p1.get(),
                p1.get(),
          storeRepo = p1.get()
        )
    }
}
