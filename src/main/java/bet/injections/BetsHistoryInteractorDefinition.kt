/*
 * Builds the bets history interactor for Koin by resolving its repository and data store from the
 * calling scope; the injection parameters are ignored.
 */
package bet.injections

import bet.data.repositories.profile.bet_history.IBetsHistoryRepository
import bet.domains.interactors.history.BetsHistoryInteractor
import bet.domains.interactors.history.IBetsHistoryInteractor
import bet.source.DataStoreRepo
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object BetsHistoryInteractorDefinition : Function2<Scope, DefinitionParameters, IBetsHistoryInteractor> {
    /**
     * Both dependencies must be registered in the scope, or resolution fails before the interactor
     * is constructed.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): IBetsHistoryInteractor =
        BetsHistoryInteractor(
            scope.get<IBetsHistoryRepository>(),
            scope.get<DataStoreRepo>()
        )
}
