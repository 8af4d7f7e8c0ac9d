/*
 * Sealed states for one news item: loading, a String error, or its details.
 */
package bet.vulkan.ui.state

import bet.vulkan.data.model.profile.news.NewsDetailsItem

sealed class NewsDetailsState {

    object Loading : NewsDetailsState()

    data class Error(val error: String) : NewsDetailsState()

    data class Data(val news: NewsDetailsItem) : NewsDetailsState()
}
