/*
 * Web view payment states: a URL to load, loading, or a processing error.
 */
package bet.ui.state

import bet.core.errors.ErrorProcess

sealed class PaymentWebViewState{
    data class Data(val url:String) : PaymentWebViewState()
    object Loading : PaymentWebViewState()
    data class Error(val error: ErrorProcess) : PaymentWebViewState()
}
