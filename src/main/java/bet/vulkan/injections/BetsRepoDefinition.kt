/*
 * Produces the bets repository for Koin by combining betting and CMS web services, the favorite
 * repository, the bets and sport DAOs, and the data store repository.
 */
package bet.vulkan.injections

import bet.vulkan.data.repositories.sport.BetsRepo
import bet.vulkan.data.repositories.sport.IBetsRepo

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object BetsRepoDefinition : Function2<Scope, DefinitionParameters, IBetsRepo> {
    /**
     * The return type is the interface, which hides the concrete BetsRepo from callers of invoke.
     */
    override fun invoke(scope: Scope, parametersHolder: DefinitionParameters): IBetsRepo =
        BetsRepo(
            ggWebBettingService = scope.get(),
            ggWebCmsService = scope.get(),
            favoriteRepo = scope.get(),
            betsDao = scope.get(),
            sportDao = scope.get(),
            dataStoreRepo = scope.get()
        )
}
