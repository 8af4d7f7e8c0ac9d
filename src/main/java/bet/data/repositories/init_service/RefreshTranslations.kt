/*
 * Init step driven by network status that calls fetchTranslations of the Transifex TxNative SDK
 * with a null argument; the status is not read.
 */
package bet.data.repositories.init_service

import bet.core.network.CoreNetworkStatus
import com.transifex.txnative.TxNative

/**
 * Refetches translations each time a network status arrives, whatever its value.
 */
private suspend fun InitService.Companion.refreshTranslations(status: CoreNetworkStatus) {
    TxNative.fetchTranslations(null)
}
