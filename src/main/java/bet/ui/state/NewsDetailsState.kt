/*
 * Sealed states for one news item's details: loading, an error message, or the loaded item.
 */
package bet.ui.state

import bet.data.model.profile.news.NewsDetailsItem

sealed class NewsDetailsState {
    object Loading : NewsDetailsState()
    data class Error(val error: String) : NewsDetailsState()
    data class Data(val news: NewsDetailsItem) : NewsDetailsState()
}
