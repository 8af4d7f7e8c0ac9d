/*
 * Holds news loading as one of three states: pending, a loaded response, or error text.
 */
package bet.vulkan.ui.state

import bet.vulkan.data.model.profile.news.NewsResponseNew

sealed class NewsState {
    data class Data(val news: NewsResponseNew) : NewsState()
    data class Error(val error: String) : NewsState()
    object Loading : NewsState()
}
