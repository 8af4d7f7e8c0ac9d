/*
 * Bet history step that, given a state, hands the collector over to
 * BetsHistoryInteractor.checkCashOutState for it; the call returns once that stream completes, so
 * states keep flowing while it stays open.
 */
package bet.domains.interactors.history

import bet.ui.fragments.profile.bet_history.BetHistoryContract
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

internal class HistoryCheckCashOutLatest(
    private val interactor: BetsHistoryInteractor
) {

    suspend operator fun invoke(
        collector: FlowCollector<BetHistoryContract.State>,
        state: BetHistoryContract.State
    ) {
        // Forwards every state from the cash-out check, so cancelling this call, as flatMapLatest
        // does on a new state, also stops that stream.
        collector.emitAll(interactor.checkCashOutState(state))
    }
}
