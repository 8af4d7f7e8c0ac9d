/*
 * Casts an untyped value to an auth-and-language pair and forwards to the collector whatever
 * emitPopularCasinoGames emits for it in a new flow.
 */
package bet.domains.interactors.home

import bet.core.ELanguages
import bet.core_models.auth.AuthStateData
import bet.ui.fragments.home.HomeContract
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

internal class PopularCasinoGamesFlatMapLatest(
    private val interactor: HomeInteractor
) {
    suspend operator fun invoke(
        collector: FlowCollector<HomeContract.PopularCasinoGamesState>,
        pair: Any?,
    ) {
        // Only the Pair class is checked at runtime, so wrong element types fail later, where the
        // values are used.
        val pairValues = pair as Pair<AuthStateData, ELanguages>
        collector.emitAll(
            flow {
                emitPopularCasinoGames(
                    interactor,
                    pairValues
                )
            }
        )
    }
}
