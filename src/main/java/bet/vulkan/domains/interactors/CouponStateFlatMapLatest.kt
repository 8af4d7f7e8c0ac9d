/*
 * Builds the coupon state pipeline and emits its values into the collector, suspending until the
 * pipeline ends. Only Connected statuses pass to the two latest-transforms, repeats are dropped,
 * and each new state is then shared, may clear bets and may run timeout handling.
 */
package bet.vulkan.domains.interactors

import bet.core.network.AppNetworkService
import bet.data.repositories.init_service.InitService
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.transformLatest
import bet.domains.interactors.BettingStateReducer

internal suspend fun BettingStateReducer.couponStateFlatMapLatest(
  collector: FlowCollector<Any?>,
  it: Boolean
) {
  // combine re-emits the status whenever either source changes once both have emitted, so a new
  // init completion also restarts the chain below.
  val networkFlow = combine(
    flow = AppNetworkService.networkState,
    flow2 = InitService.dataInitFinish,
    transform = ::couponStateNetworkStatus
  )
  val filter = CouponStateFilter(upstream = networkFlow)
  // Each transformLatest cancels its running block when a newer value arrives; the onEach steps
  // run in order, so a state is shared before its bets are removed.
  collector.emitAll(
    filter.transformLatest(transform = CouponStateLambda3FlatMapLatest1(
      this
    )).transformLatest(transform = CouponStateLambda3FlatMapLatest2(
      this
    )).distinctUntilChanged().onEach(action = ::couponStateShare).onEach(action = this::couponStateRemoveBets).onEach(action = this::couponStatePlaceTimeout).catch {
      // catch only sees upstream errors; it refreshes data, and then the flow completes without
      // further values.
      couponStateUpdateAll()
    }
  )
}
