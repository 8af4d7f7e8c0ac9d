/*
 * Loads one page of filtered events for the current free bet, merges it into a caller-owned
 * accumulator Ref and emits a FreeBets state for that page. The state carries only the newly
 * fetched page, while the accumulator keeps the merged, collapsed list for later steps.
 */
package bet.vulkan.domains.interactors.freebets

import bet.core_ui.listeners.pagining.EStatusPagination
import bet.data.model.mathes.IMatchType
import bet.core_models.matches.IMatchMarker
import bet.core_models.auth.ProfileAuthData
import bet.domains.mappers.match.checkContainsNewMatches
import bet.domains.mappers.match.collapseMatchByTournament
import bet.core_models.room.SportEntity
import bet.ui.state.FreeBetState
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import bet.domains.interactors.freebets.FreeBetsInteractor

private suspend fun FreeBetsInteractor.matchesDetailFilteredEvents(
    collector: FlowCollector<FreeBetState.FreeBets>,
    accumulatorMatches: Ref.ObjectRef<List<IMatchMarker>>,
    index: Int,
    data: FreeBetsInteractor.FreeBetData,
    profileData: ProfileAuthData,
    sports: List<SportEntity>,
) {
    // Snapshot taken before merging, so the pagination check compares the new page against earlier
    // matches only.
    val oldMatches = accumulatorMatches.element
    val newMatches = repo.getFilteredEvents(index, data.current?.conditions?.firstOrNull())
    // Non-IMatchType items are dropped, and distinctBy keeps the first item per id, so already
    // held matches win over repeats from the new page.
    accumulatorMatches.element = (accumulatorMatches.element+newMatches).filterIsInstance<IMatchType>().distinctBy {
        it.getItemId()
    }.collapseMatchByTournament().toMutableList()
    // An empty page gives COMPLETE; otherwise NEXT only when checkContainsNewMatches(old, new) is
    // false. A null currency code becomes "-".
    collector.emit(
        FreeBetState.FreeBets(
            profileData.currencyCode ?: "-",
            data.freeBets,
            newMatches, sports,
            data.markets,
            if (newMatches.isNotEmpty() && !checkContainsNewMatches(oldMatches, newMatches)) EStatusPagination.NEXT else EStatusPagination.COMPLETE
        )
    )
}
