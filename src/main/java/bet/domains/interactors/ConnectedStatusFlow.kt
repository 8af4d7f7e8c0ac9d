/*
 * A flow that yields only the Connected statuses of its upstream; each collection subscribes to
 * the upstream again through a ConnectedStatusFilterCollector wrapping the caller's collector.
 */
package bet.domains.interactors

import bet.core.network.CoreNetworkStatus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

private class ConnectedStatusFlow(
    private val upstream: Flow<CoreNetworkStatus>
) : Flow<CoreNetworkStatus> {
    override suspend fun collect(collector: FlowCollector<CoreNetworkStatus>) {
        upstream.collect(ConnectedStatusFilterCollector(collector))
    }
}
