package bet.domains.interactors.history

import bet.ui.fragments.profile.bet_history.BetHistoryContract
import kotlinx.coroutines.flow.FlowCollector

/**
 * Every state is built from the one state given at construction, not from the state emitted
 * before.
 */
internal class HistoryCashOutMapCollector<T>(
    private val collector: FlowCollector<BetHistoryContract.State>,
    private val interactor: BetsHistoryInteractor,
    private val state: BetHistoryContract.State
) : FlowCollector<Map<String, CashOutUpdate>?> {

    /**
     * A null map is passed on to mapCashOutData as it is, so that mapper decides what a missing
     * update means.
     */
    override suspend fun emit(value: Map<String, CashOutUpdate>?): Unit {
        val newState = interactor.mapCashOutData(state, value)

        collector.emit(
            newState
        )
    }
}
