/*
 * Turns a flow of open cash-out maps into a flow of history states. Each map is merged into one
 * fixed base state through the interactor, and the result goes to the downstream collector.
 * Results never build on each other.
 */
package bet.domains.interactors.history

import bet.data.model.profile.history_bets.types.BetHistoryRefund
import bet.ui.fragments.profile.bet_history.BetHistoryContract
import kotlinx.coroutines.flow.FlowCollector

internal class HistoryCashOutMapCollector<T>(
    private val collector: FlowCollector<BetHistoryContract.State>,
    private val interactor: BetsHistoryInteractor,
    private val state: BetHistoryContract.State
) : FlowCollector<Map<String, BetHistoryRefund>> {

    /**
     * Each map of open cash-outs is applied by mapCashOutData to the base state.
     */
    override suspend fun emit(value: Map<String, BetHistoryRefund>): Unit {
        val newState = interactor.mapCashOutData(state, value)

        collector.emit(
            newState
        )
    }
}
