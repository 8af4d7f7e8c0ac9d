/*
 * Forwards into a collector either the tournament list for the data's type or the match flow of
 * one tournament, depending on the tournament id.
 */
package bet.vulkan.domains.interactors.sport

import bet.vulkan.ui.state.SportState
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class TournamentsFlatMapLatest(
    private val interactor: BetsInteractor,
    private val data: BetsInteractor.DateForState.Data
) {

    suspend fun emitTournament(
        collector: FlowCollector<SportState.Data>,
        tournament: BetsInteractor.TournamentData
    ) {
        // emitAll suspends until the chosen flow completes, passing on each of its values;
        // countries are used only on the listing branch.
        collector.emitAll(
            if (tournament.tournamentId == "") interactor.getTournamentListByType(data, tournament.countries)
            else interactor.getMatchesFlow(data, tournament.tournamentId)
        )
    }
}
