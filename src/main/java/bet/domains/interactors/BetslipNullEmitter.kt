/*
 * Emits a single null betslip state into the given collector, then returns.
 */
package bet.domains.interactors

import bet.ui.state.betslip.BetslipState

import kotlinx.coroutines.flow.FlowCollector

internal class BetslipNullEmitter {
    suspend operator fun invoke(
        collector: FlowCollector<BetslipState?>,
    ) {
        collector.emit(null)
    }
}
