/*
 * Builds the search repository, resolving its betting web service, favorite repository, bets DAO
 * and data store repository from the Koin scope.
 */
package bet.vulkan.injections

import bet.vulkan.data.repositories.search.ISearchRepo
import bet.vulkan.data.repositories.search.SearchRepo

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SearchRepoDefinition : Function2<Scope, DefinitionParameters, ISearchRepo> {
    /**
     * A missing binding for any of these four dependencies makes Koin throw here.
     */
    override fun invoke(scope: Scope, parametersHolder: DefinitionParameters): ISearchRepo =
        SearchRepo(
            ggWebBettingService = scope.get(),
            favoriteRepo = scope.get(),
            betsDao = scope.get(),
            dataStoreRepo = scope.get()
        )
}
