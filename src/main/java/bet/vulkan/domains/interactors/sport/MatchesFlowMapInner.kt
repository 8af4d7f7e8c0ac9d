/*
 * Fetches the events for one offset, merges them into the accumulated matches, stores the
 * processed result back in the shared holder and emits it with a pagination status.
 */
package bet.vulkan.domains.interactors.sport

import bet.core_ui.listeners.pagining.EStatusPagination
import bet.data.model.mathes.IMatchType
import bet.core_models.matches.IMatchMarker
import bet.domains.interactors.sport.BetsInteractor.DateForState.Data
import bet.domains.interactors.sport.BetsInteractor.MatchWithOffset
import bet.domains.mappers.match.collapseMatchByTournament
import bet.domains.mappers.match.checkContainsNewMatches
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref
import bet.domains.interactors.sport.BetsInteractor

internal suspend inline fun MatchesFlowMapInner(
    collector: FlowCollector<MatchWithOffset>,
    value: Int,
    tournamentId: String,
    betsInteractor: BetsInteractor,
    data: Data,
    accumulatorMatches: Ref.ObjectRef<List<IMatchMarker>>,
) {
    // An empty tournamentId means no tournament filter, so the repository receives an empty list
    // rather than a list holding one empty string.
    val tournaments = if (tournamentId == "") {
        emptyList<String>()
    } else {
        listOf(tournamentId)
    }
    val events = betsInteractor.repo.getEvents(data.type, data.categorySelected, tournaments, value)
    // Read before the merge so the status check below compares the fetched page with the earlier
    // state, not the merged one.
    val previous = accumulatorMatches.element
    // Merge the new page into the accumulated matches, dropping duplicates by id
    val new = previous + events
    val list = new.filterIsInstance<IMatchType>().distinctBy {
        it.getItemId()
    }.collapseMatchByTournament()
    // The processed list replaces the accumulator, so match updates reading it through the getter
    // work on the merged matches.
    val matches = betsInteractor.getMatches(
        data,
        tournamentId,
        list
    ).also { accumulatorMatches.element = it }
    // Status is NEXT only when the page returned events and checkContainsNewMatches(previous,
    // events) is false; an empty page, for example past the last offset, gives COMPLETE.
    collector.emit(
        MatchWithOffset(
            matches,
            if (events.isNotEmpty() && !checkContainsNewMatches(
                    previous, events
                )
            ) {
                EStatusPagination.NEXT
            } else {
                EStatusPagination.COMPLETE
            }
        )
    )
}
