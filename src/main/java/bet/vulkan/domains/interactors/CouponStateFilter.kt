/*
 * Cold network status flow: each collect starts a fresh upstream collection, and values pass
 * through CouponStateFilterCollector, which decides what reaches the downstream.
 */
package bet.vulkan.domains.interactors

import bet.core.network.CoreNetworkStatus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class CouponStateFilter(
  private val upstream: Flow<CoreNetworkStatus>
) : Flow<CoreNetworkStatus> {
  override suspend fun collect(collector: FlowCollector<CoreNetworkStatus>) {
    upstream.collect(collector =
        CouponStateFilterCollector(downstream = collector))
  }
}
