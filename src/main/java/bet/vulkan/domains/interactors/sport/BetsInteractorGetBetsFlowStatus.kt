package bet.vulkan.domains.interactors.sport

import bet.core.network.CoreNetworkStatus

// Only the network status is passed on; the connection flag is not used
private suspend fun getBetsFlowStatus(connected: Boolean, status: CoreNetworkStatus): CoreNetworkStatus{
    // The connected flag is ignored, and the status is returned unchanged.
    return status
}
