/*
 * Replaces each network status with the reducer's init data flow and suspends until that flow
 * completes; the status value itself is never read.
 */
package bet.vulkan.domains.interactors

import bet.core.network.CoreNetworkStatus
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import bet.domains.interactors.BettingStateReducer

class CouponStatusFlatMap(private val reducer: BettingStateReducer) {
    suspend operator fun invoke(initializer: FlowCollector<Any>, data: CoreNetworkStatus){
        initializer.emitAll(
            flow = reducer.createInitDataFlow()
        )
    }
}
