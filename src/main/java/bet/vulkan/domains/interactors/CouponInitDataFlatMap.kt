package bet.vulkan.domains.interactors

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import bet.domains.interactors.BettingStateReducer

internal class CouponInitDataFlatMap(private val reducer: BettingStateReducer) {

    /**
     * Suspends until the reducer's coupon flow for this init data completes, forwarding every
     * value to initializer.
     */
    suspend operator fun invoke(
        initializer: FlowCollector<Any>,
        data: BettingStateReducer.BettingInnitData
    ) {
        initializer.emitAll(
            flow = reducer.createCouponFlow(data)
        )
    }
}
