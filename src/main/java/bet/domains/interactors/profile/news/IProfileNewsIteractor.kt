/*
 * Contract for loading paged news and one news entry's details as UI states, plus a reset of
 * accumulated results.
 */
package bet.domains.interactors.profile.news

import bet.ui.state.NewsDetailsState
import bet.ui.state.NewsState
import web.cms.type.SearchNewsInputTypeInput

interface IProfileNewsIteractor {
    suspend fun getNews(input: SearchNewsInputTypeInput): NewsState
    suspend fun getNewsDetails(newsId: String): NewsDetailsState
    fun clearData()
}
