/*
 * Init step driven by network status that delegates to firebaseDataSource.updateRemoteConfigs of
 * the service; the status argument is not read.
 */
package bet.data.repositories.init_service

import bet.core.network.CoreNetworkStatus

/**
 * Refreshes remote configs on every network status received.
 */
private suspend fun InitService.Companion.refreshRemoteConfigs(
    service: InitService,
    status: CoreNetworkStatus
) {
    service.firebaseDataSource.updateRemoteConfigs()
}
