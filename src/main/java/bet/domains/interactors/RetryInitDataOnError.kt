/*
 * Reacts to a thrown error by calling updateAllData with the argument 1000L.
 */
package bet.domains.interactors

import bet.ui.state.betslip.BetslipState
import kotlinx.coroutines.flow.FlowCollector

private suspend fun BettingStateReducer.retryInitDataOnError(
    collector: FlowCollector<BetslipState>,
    e: Throwable
) {
    updateAllData(1000L)
}
