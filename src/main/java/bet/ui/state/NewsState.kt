/*
 * Sealed states for the news screen: loading, an error message, or the loaded response.
 */
package bet.ui.state

import bet.data.model.profile.news.NewsResponseNew

sealed class NewsState {
    object Loading : NewsState()
    data class Error(val error: String) : NewsState()
    data class Data(val news: NewsResponseNew) : NewsState()
}
