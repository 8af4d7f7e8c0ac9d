/*
 * For each offset it receives, loads a page of events and merges it into the shared accumulated
 * match list. It then emits that list with a pagination status. The accumulator ref outlives this
 * collector, so each page builds on the pages before it.
 */
package bet.domains.interactors.sport

import bet.core_ui.listeners.pagining.EStatusPagination
import bet.core_models.matches.IMatchMarker
import bet.data.model.mathes.IMatchType
import bet.domains.mappers.match.checkContainsNewMatches
import bet.domains.mappers.match.collapseMatchByTournament

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.flow.FlowCollector

internal class MatchesMapCollector(
    private val collector: FlowCollector<BetsInteractor.MatchWithOffset>,
    private val tournamentId: String,
    private val interactor: BetsInteractor,
    private val data: BetsInteractor.DateForState.Data,
    private val accumulatorMatches: Ref.ObjectRef<List<IMatchMarker>>,
    private val pinnedEvents: List<IMatchType>,
    private val pinnedEventsEsport: List<IMatchType>,
) : FlowCollector<Number> {
    override suspend fun emit(offset: Number) {
        // Any fractional part of the offset is dropped.
        val tmpOffset = offset.toInt()
        // Both "" and "all" mean no tournament filter, giving an empty list.
        val tournamentsSelected = if (tournamentId != "" && tournamentId != "all") {
            listOf(tournamentId)
        } else {
            listOf()
        }
        val events = interactor.repo
            .getEvents(
                data.type,
                data.categorySelected,
                tournamentsSelected,
                tmpOffset
            )

        // Kept before the accumulator is replaced, because the pagination check compares the new
        // page against it.
        val previousMatches = accumulatorMatches.element
        // distinctBy keeps the first entry per item id, so accumulated matches win over pinned
        // events and fresh events that share an id. Markers that are not IMatchType are dropped.
        val mergeMatch = accumulatorMatches.element + pinnedEvents + pinnedEventsEsport + events
        val list = mergeMatch
            .filterIsInstance<IMatchType>()
            .distinctBy { it.getItemId() }
            .collapseMatchByTournament()

        accumulatorMatches.element = interactor.getMatches(data, tournamentId, list)
        // Pagination continues only while the page brought matches not seen before
        collector.emit(
            BetsInteractor.MatchWithOffset(
                matches = accumulatorMatches.element,
                pagingStatus = if (events.isNotEmpty() && !checkContainsNewMatches(previousMatches, events)) {
                    // COMPLETE whenever the page is empty or checkContainsNewMatches returns true
                    // for the previous matches and this page.
                    EStatusPagination.NEXT
                } else {
                    EStatusPagination.COMPLETE
                }
            )
        )
    }
}
