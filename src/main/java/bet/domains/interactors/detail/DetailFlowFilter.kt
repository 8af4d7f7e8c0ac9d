/*
 * Wraps a network-status flow so that each collector receives only Connected values, by routing
 * upstream emissions through DetailFlowFilterCollector.
 */
package bet.domains.interactors.detail

import bet.core.network.CoreNetworkStatus

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class DetailFlowFilter(
  private val upstream: Flow<CoreNetworkStatus>
) : Flow<CoreNetworkStatus> {

  override suspend fun collect(collector: FlowCollector<CoreNetworkStatus>) {
    upstream.collect(
      DetailFlowFilterCollector(collector)
    )
  }
}
