/*
 * Wraps a network status flow so that its collectors receive only Connected statuses, routed
 * through ConnectedStatusCollector, and repeated Connected values each pass.
 */
package bet.data.repositories.init_service

import bet.core.network.CoreNetworkStatus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

private class ConnectedStatusFlow(
    private val source: Flow<CoreNetworkStatus>
) : Flow<CoreNetworkStatus> {

    override suspend fun collect(collector: FlowCollector<CoreNetworkStatus>) {
        source.collect(
            collector = ConnectedStatusCollector(collector)
        )
    }
}
