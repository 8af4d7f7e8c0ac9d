/*
 * Generic collector that compares each value by equality with CoreNetworkStatus.Connected; matches
 * go to the wrapped downstream unchanged, and all others are dropped without error.
 */
package bet.vulkan.domains.interactors

import bet.core.network.CoreNetworkStatus
import kotlinx.coroutines.flow.FlowCollector

// Passes on only the Connected status.
internal class CouponStateFilterCollector<T>(
  private val downstream: FlowCollector<T>
) : FlowCollector<T> {
  override suspend fun emit(value: T) {
    if (value == CoreNetworkStatus.Connected) {
      this.downstream.emit(value = value)
    }
  }
}
