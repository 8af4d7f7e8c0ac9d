/*
 * Payment web view is either loading, holding a URL to open, or holding a processing error.
 */
package bet.vulkan.ui.state

import utils.errors.ErrorProcess

sealed class PaymentWebViewState {
    object Loading : PaymentWebViewState()
    data class Data(val url: String) : PaymentWebViewState()
    data class Error(val error: ErrorProcess) : PaymentWebViewState()
}
