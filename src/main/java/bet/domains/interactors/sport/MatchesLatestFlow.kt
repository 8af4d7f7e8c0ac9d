/*
 * Turns one SportState.Data into a stream that re-emits whenever the odds selector, the favorites,
 * match updates or banner updates change. Each emission is built by a MatchesCombiner made for
 * that data. The shared accumulatorMatches ref lets the match-update subscription read the
 * accumulated list and replace it.
 */
package bet.domains.interactors.sport

import bet.core_models.matches.IMatchMarker
import bet.ui.state.SportState

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll

internal class MatchesLatestFlow(
    private val interactor: BetsInteractor,
    private val accumulatorMatches: Ref.ObjectRef<List<IMatchMarker>>,
) {
    /**
     * combine emits nothing until each of the four flows has emitted once. emitAll suspends for as
     * long as the combined flow runs.
     */
    suspend fun FlowCollector<SportState.Data>.transform(data: SportState.Data) {
        emitAll(
            combine(
                interactor.repo.getOddsSelectorFlow(),
                interactor.repo.getFavoriteFlow(),
                interactor.subscribeMatchUpdate(
                    { accumulatorMatches.element },
                    { accumulatorMatches.element = it }
                ),
                interactor.subscribeBannerUpdate(data.banners),
                MatchesCombiner(data)::invoke
            )
        )
    }
}
