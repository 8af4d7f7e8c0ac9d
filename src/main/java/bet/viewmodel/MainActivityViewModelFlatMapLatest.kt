/*
 * Forwards every value of the bonus-transfer flow chosen for the current user state into the given
 * collector; emitAll suspends until that flow completes.
 */
package bet.viewmodel

import bet.core_models.auth.AuthStateData
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class MainActivityViewModelFlatMapLatest(private val model: MainActivityViewModel) {

    suspend operator fun invoke(
        collector: FlowCollector<Boolean>,
        authState: AuthStateData
    ) {
        collector.emitAll(model.subscribeToBonusTransfer(authState.currentState))
    }
}
