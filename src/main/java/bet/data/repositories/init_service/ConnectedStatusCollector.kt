/*
 * Forwards a network status downstream only when it equals CoreNetworkStatus.Connected, and drops
 * every other status without emitting.
 */
package bet.data.repositories.init_service

import bet.core.network.CoreNetworkStatus
import kotlinx.coroutines.flow.FlowCollector

internal class ConnectedStatusCollector(
    private val downstream: FlowCollector<CoreNetworkStatus>
) : FlowCollector<CoreNetworkStatus> {

    override suspend fun emit(value: CoreNetworkStatus) {
        if (value == CoreNetworkStatus.Connected) {
            downstream.emit(value)
        }
    }
}
