/*
 * Filters a network-status stream at the collector: Connected values pass downstream, and every
 * other status is dropped without an emission.
 */
package bet.domains.interactors

import bet.core.network.CoreNetworkStatus
import kotlinx.coroutines.flow.FlowCollector

internal class ConnectedStatusFilterCollector(
    private val downstream: FlowCollector<CoreNetworkStatus>
) : FlowCollector<CoreNetworkStatus> {
    override suspend fun emit(value: CoreNetworkStatus) {
        if (value == CoreNetworkStatus.Connected) {
            downstream.emit(value)
        }
    }
}
