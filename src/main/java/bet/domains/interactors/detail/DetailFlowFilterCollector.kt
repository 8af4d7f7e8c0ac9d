/*
 * Passes a value to the downstream collector only when it equals CoreNetworkStatus.Connected and
 * drops every other emission.
 */
package bet.domains.interactors.detail

import bet.core.network.CoreNetworkStatus

import kotlinx.coroutines.flow.FlowCollector

internal class DetailFlowFilterCollector<T>(
  private val downstream: FlowCollector<T>
) : FlowCollector<T> {
  override suspend fun emit(value: T) {
    if(value == CoreNetworkStatus.Connected) {
      downstream.emit(value)
    }
  }
}
