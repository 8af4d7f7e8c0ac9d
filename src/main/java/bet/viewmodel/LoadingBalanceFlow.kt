/*
 * Emits one Loading balance state into the supplied collector, then returns.
 */
package bet.viewmodel

import bet.ui.state.UserBalanceState
import kotlinx.coroutines.flow.FlowCollector

class LoadingBalanceFlow {

    suspend operator fun invoke(
        collector: FlowCollector<UserBalanceState>
    ) {
        collector.emit(UserBalanceState.Loading)
    }
}
