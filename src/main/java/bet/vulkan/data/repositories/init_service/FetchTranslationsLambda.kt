/*
 * Starts a TxNative translation fetch, with a null argument, each time a network status arrives.
 */
package bet.vulkan.data.repositories.init_service

import bet.core.network.CoreNetworkStatus

import com.transifex.txnative.TxNative

internal class FetchTranslationsLambda {
    suspend operator fun invoke(status: CoreNetworkStatus) {
        TxNative.fetchTranslations(null)
    }
}
