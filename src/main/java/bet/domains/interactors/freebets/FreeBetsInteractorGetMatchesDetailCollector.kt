/*
 * Turns each incoming Int value into a new free-bet state: it fetches filtered events, merges them
 * into the shared accumulated list and emits a snapshot with a paging status. The shared Ref must
 * be read before it is overwritten, so the status can compare the new events with the earlier
 * matches.
 */
package bet.domains.interactors.freebets

import bet.core_models.auth.ProfileAuthData
import bet.core_models.matches.IMatchMarker
import bet.core_ui.listeners.pagining.EStatusPagination
import bet.data.model.mathes.IMatchType
import bet.domains.mappers.match.checkContainsNewMatches
import bet.domains.mappers.match.collapseMatchByTournament
import bet.core_models.room.SportEntity
import bet.ui.state.FreeBetState
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

internal class FreeBetsInteractorGetMatchesDetailCollector(
    private val unsafeFlow: FlowCollector<FreeBetState.FreeBets>,
    private val interactor: FreeBetsInteractor,
    private val data: FreeBetsInteractor.FreeBetData,
    private val accumulatorMatches: Ref.ObjectRef<List<IMatchMarker>>,
    private val profileData: ProfileAuthData,
    private val sports: List<SportEntity>,
) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        // Uses the first condition of the current free bet, or null if there is none.
        val freeBetsEvents = interactor.repo.getFilteredEvents(value, data.current?.conditions?.firstOrNull())

        // The merge keeps the first item per id, so earlier items win: old 1,2 plus new 2,3 gives
        // 1,2,3.
        val old = accumulatorMatches.element
        //Update matches
        accumulatorMatches.element =  (accumulatorMatches.element + freeBetsEvents)
                .filterIsInstance<IMatchType>()
                .distinctBy { it.getItemId() }
                .collapseMatchByTournament()

        // The currency falls back to a dash when the profile has none, and an empty page always
        // yields COMPLETE.
        val bets=FreeBetState.FreeBets(
            currency = profileData.currencyCode ?: "-",
            freebets = data.freeBets,
            matches = accumulatorMatches.element,
            sportEntity = sports,
            markets = data.markets,
            // More pages are expected while the last page brought events that were not loaded before
            pagingState = if (freeBetsEvents.isNotEmpty() && !checkContainsNewMatches(old, freeBetsEvents)) {
                EStatusPagination.NEXT
            } else {
                EStatusPagination.COMPLETE
            }
        )

        unsafeFlow.emit(bets)
    }
}
