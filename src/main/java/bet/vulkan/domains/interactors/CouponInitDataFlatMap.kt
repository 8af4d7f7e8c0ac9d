package bet.vulkan.domains.interactors

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import bet.domains.interactors.BettingStateReducer

internal class CouponInitDataFlatMap(private val reducer: BettingStateReducer) {

    /**
     * Suspends until the reducer's coupon flow for this init data completes, forwarding every
     * value to collector.
     */
    suspend operator fun invoke(
        collector: FlowCollector<Any>,
        data: BettingStateReducer.BettingInnitData
    ) {
        collector.emitAll(
            flow = reducer.createCouponFlow(data)
        )
    }
}
