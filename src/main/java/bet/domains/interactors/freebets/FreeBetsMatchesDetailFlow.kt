/*
 * Combines live match updates for a free-bet list with the favorites, odds selector and odd format
 * flows, and emits each combined state to the collector. The accumulator getter and setter both
 * wrap the same accumulatorMatches reference, so the match list they work on is shared.
 */
package bet.domains.interactors.freebets

import bet.core_models.matches.IMatchMarker
import bet.ui.state.FreeBetState
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll

/**
 * Emits match details for [bets], combined with favorite, odds selector and odd format updates.
 */
internal suspend fun FreeBetsInteractor.emitMatchesDetail(
    collector: FlowCollector<FreeBetState>,
    bets: FreeBetState.FreeBets,
    accumulatorMatches: Ref.ObjectRef<List<IMatchMarker>>
) {
    // combine waits until all four sources have emitted once. After that, any source change
    // re-runs the combiner with the latest values.
    val detailFlow = combine(
        subscribeMatchUpdate(
            FreeBetsInteractorGetMatchesDetailAccumulator(accumulatorMatches),
            FreeBetsInteractorGetMatchesDetailAccumulatorSetter(accumulatorMatches)
        ),
        repo.getFavoriteFlow(),
        repo.getOddsSelectorFlow(),
        repo.getOddFormat(),
        FreeBetsInteractorGetMatchesDetailCombiner(bets)
    )
    collector.emitAll(detailFlow)
}
