package bet.vulkan.injections

import bet.vulkan.data.repositories.BettingRepo
import bet.vulkan.data.repositories.IBettingRepo
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Three positional dependencies plus storeRepo, all resolved from the scope; parameters are ignored by this
 * factory.
 */
object BettingRepoFactory : (Scope, DefinitionParameters) -> IBettingRepo {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): IBettingRepo {
        return BettingRepo(
                scope.get(),
                scope.get(),
                scope.get(),
          storeRepo = scope.get()
        )
    }
}
