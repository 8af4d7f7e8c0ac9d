/*
 * Init step driven by network status that delegates to InitService.saveValidCamouflageDomains
 * without reading the status value.
 */
package bet.data.repositories.init_service

import bet.core.network.CoreNetworkStatus

/**
 * Saves valid camouflage domains again on every network status received.
 */
private suspend fun InitService.Companion.refreshCamouflageDomains(
    service: InitService,
    status: CoreNetworkStatus
) {
    service.saveValidCamouflageDomains()
}
