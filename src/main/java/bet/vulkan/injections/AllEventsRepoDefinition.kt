/*
 * Creates the all-events repository, pulling a betting web service, favorite repository, bets DAO
 * and data store repository from the Koin scope.
 */
package bet.vulkan.injections

import bet.vulkan.data.repositories.all_events.AllEventsRepo
import bet.vulkan.data.repositories.all_events.IAllEventsRepo

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object AllEventsRepoDefinition : Function2<Scope, DefinitionParameters, IAllEventsRepo> {
    /**
     * Kotlin evaluates these arguments in the order written, so the dependencies are resolved in
     * that order before the constructor runs.
     */
    override fun invoke(scope: Scope, parametersHolder: DefinitionParameters): IAllEventsRepo =
        AllEventsRepo(
            ggWebBettingService = scope.get(),
            favoriteRepo = scope.get(),
            betsDao = scope.get(),
            dataStoreRepo = scope.get()
        )
}
