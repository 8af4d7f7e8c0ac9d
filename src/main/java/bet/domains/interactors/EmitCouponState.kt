/*
 * Builds the coupon state flow from the initial betting data and relays all of its values into the
 * given collector.
 */
package bet.domains.interactors

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

private suspend inline fun BettingStateReducer.emitCouponState(
    collector: FlowCollector<Any?>,
    data: BettingStateReducer.BettingInnitData,
) {
    val couponStateFlow = createCouponFlow(data)
    // Suspends until the coupon flow completes.
    collector.emitAll(couponStateFlow)
}
