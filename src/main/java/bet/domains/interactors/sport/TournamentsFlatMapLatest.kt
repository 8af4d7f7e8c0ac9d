package bet.domains.interactors.sport

import bet.ui.state.SportState
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/**
 * Picks the flow for each TournamentData; the date state is fixed at construction and reused for
 * every emission.
 */
internal class TournamentsFlatMapLatest(
	private val interactor: BetsInteractor,
	private val dataInlined: BetsInteractor.DateForState.Data,
) {
	// An empty tournament id means no tournament is selected, so the tournament list is emitted instead of its matches
	suspend operator fun invoke(
		collector: FlowCollector<SportState.Data>,
		data: BetsInteractor.TournamentData
	) = collector.emitAll(
		if (data.tournamentId != "") interactor.getMatchesFlow(
			dataInlined,
			data.tournamentId
		)
		else interactor.getTournamentListByType(
			dataInlined,
			data.countries
		)
	)
}
