/*
 * Turns one DateForState into its SportState stream and forwards that whole stream to the
 * collector. An Error becomes a single SportState.Error, and Data picks the tournaments, top
 * tournaments or matches flow from the interactor.
 */
package bet.vulkan.domains.interactors.sport

import bet.core.errors.createTextError
import bet.core.enums.EBetFilter
import bet.ui.state.SportState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import bet.domains.interactors.sport.BetsInteractor

internal class BetsFlatMapLatest(private val interactor: BetsInteractor) {
    suspend operator fun invoke(
        collector: FlowCollector<SportState>,
        state: BetsInteractor.DateForState
    ) {
        val flow: Flow<SportState> = when (state) {
            is BetsInteractor.DateForState.Error ->
                flowOf(SportState.Error(state.message.createTextError()))

            is BetsInteractor.DateForState.Data -> when {
                // This check comes first, so a TOURNAMENT type wins even when categorySelected is
                // "tournament_type_id".
                state.type == EBetFilter.TOURNAMENT ->
                    interactor.getTournamentsFlow(state)

                state.categorySelected == "tournament_type_id" ->
                    interactor.getTopTournamentsFlow(state)

                else -> interactor.getMatchesFlow(state)
            }
        }
        // Suspends until the chosen flow completes.
        collector.emitAll(flow)
    }
}
