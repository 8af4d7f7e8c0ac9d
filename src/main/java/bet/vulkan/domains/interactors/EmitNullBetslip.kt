/*
 * Emits one null betslip state into the given collector.
 */
package bet.vulkan.domains.interactors

import bet.ui.state.betslip.BetslipState
import kotlinx.coroutines.flow.FlowCollector

private suspend fun emitNullBetslip(collector: FlowCollector<BetslipState?>) {
    collector.emit(null)
}
