/*
 * Turns one DateForState into a stream of SportState by picking an interactor flow and emitting
 * everything it produces.
 */
package bet.domains.interactors.sport

import bet.core.enums.EBetFilter
import bet.core.errors.processErrorAsFormatted
import bet.ui.state.SportState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

internal suspend fun FlowCollector<SportState>.flatMapBetsState(
    interactor: BetsInteractor,
    state: BetsInteractor.DateForState
) {

    // Any Data state whose filter is not TOURNAMENT resets the selected tournament to an empty
    // string before the new flow starts.
    if (state is BetsInteractor.DateForState.Data && state.type != EBetFilter.TOURNAMENT)
        interactor.tournamentSelect.emit("")

    // Error states become a single formatted error. A non-tournament Data state goes to top
    // tournaments when the category is "tournament_type_id", and to matches otherwise. A Data
    // state with the TOURNAMENT filter goes to tournaments, and a state that is neither Error nor
    // Data fails the cast.
    val chooseNewFlow: Flow<SportState> = when {
        state is BetsInteractor.DateForState.Error -> flowOf(
            SportState.Error(processErrorAsFormatted(state.message))
        )
        state is BetsInteractor.DateForState.Data
                && state.type != EBetFilter.TOURNAMENT ->
            if (state.categorySelected == "tournament_type_id") interactor.getTopTournamentsFlow(
                state
            )
            else interactor.getMatchesFlow(state)
        else -> interactor.getTournamentsFlow(state as BetsInteractor.DateForState.Data)
    }

    // Suspends until the chosen flow completes, re-emitting each state.
    emitAll(chooseNewFlow)
}
