/*
 * Builds a cold flow of history states from a flow of cash-out maps. Each collect call collects
 * the source again. Every map is routed through a HistoryCashOutMapCollector that holds the
 * downstream collector, the interactor and the base state.
 */
package bet.domains.interactors.history

import bet.data.model.profile.history_bets.types.BetHistoryRefund
import bet.ui.fragments.profile.bet_history.BetHistoryContract
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class HistoryCashOutMapFlow(
    private val flow: Flow<Map<String, BetHistoryRefund>>,
    private val interactor: BetsHistoryInteractor,
    private val state: BetHistoryContract.State
) : Flow<BetHistoryContract.State> {

    override suspend fun collect(collector: FlowCollector<BetHistoryContract.State>) {
        flow.collect(
            HistoryCashOutMapCollector<Map<String, BetHistoryRefund>>(collector, interactor, state)
        )
    }
}
