package bet.domains.interactors

import bet.core.network.CoreNetworkStatus

// Only the network status is passed on; the flag merely triggers a new emission.
private fun pickNetworkStatus(status: CoreNetworkStatus, trigger: Boolean): CoreNetworkStatus =
    status
