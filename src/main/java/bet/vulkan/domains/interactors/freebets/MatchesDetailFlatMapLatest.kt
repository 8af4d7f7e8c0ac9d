/*
 * Turns a FreeBets state into a live stream that combines match updates, favorites, selected odds
 * and odd format. Each emission from any source yields a copy of the state with refreshed matches.
 * Match updates read and replace the list held in the accumulator Ref.
 */
package bet.vulkan.domains.interactors.freebets

import bet.core_models.matches.IMatchMarker
import bet.domains.mappers.applyFavorite
import bet.domains.mappers.applyOdds
import bet.ui.state.FreeBetState
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlin.jvm.internal.Ref
import bet.domains.interactors.freebets.FreeBetsInteractor

private suspend fun FreeBetsInteractor.matchesDetailFlatMapLatest(collector: FlowCollector<FreeBetState.FreeBets>,bets:FreeBetState.FreeBets,accumulatorMatches: Ref.ObjectRef<List<IMatchMarker>>) {
    // emitAll suspends until the combined flow completes, and combine waits for one value from
    // each of the four sources before its first emission.
    collector.emitAll(combine(
        subscribeMatchUpdate({
            // The getter is read on every update, and odds are applied before favorites.
            accumulatorMatches.element
        }, { items ->
            accumulatorMatches.element = items.toMutableList()
        }),
        repo.getFavoriteFlow(),
        repo.getOddsSelectorFlow(),
        repo.getOddFormat()
    ) { items, favorites, betSelectFlow, format ->
        return@combine bets.copy(
            matches = items.applyOdds(betSelectFlow)
                .applyFavorite(favorites), activeMatchesOdds = betSelectFlow.isNotEmpty(),
            oddFormat = format
        )
    })
}
