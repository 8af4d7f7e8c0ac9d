/*
 * What a web view shows: an error text, a URL with request headers, raw HTML, or loading.
 */
package bet.ui.state

sealed class AppWebViewState() {
    data class Error(val error: String) : AppWebViewState()
    data class URL(val url: String, val headers: Map<String, String>) : AppWebViewState()
    data class HTMLContent(val html: String) : AppWebViewState()
    object Loading : AppWebViewState()
}
