/*
 * Init step driven by network status that delegates to InitService.updateFeatureFlags; the status
 * argument is not read.
 */
package bet.data.repositories.init_service

import bet.core.network.CoreNetworkStatus

/**
 * Updates feature flags on every network status received.
 */
private suspend fun InitService.Companion.refreshFeatureFlags(
    service: InitService,
    status: CoreNetworkStatus
) {
    service.updateFeatureFlags()
}
