/*
 * Loads paged news and single news details as UI states, and clears list data kept between page
 * loads.
 */
package bet.vulkan.domains.interactors.profile.news

import bet.vulkan.ui.state.NewsDetailsState
import bet.vulkan.ui.state.NewsState

import web.cms.type.SearchNewsInputTypeInput

interface IProfileNewsIteractor {
    suspend fun getNews(input: SearchNewsInputTypeInput?): NewsState
    suspend fun getNewsDetails(newsId: String): NewsDetailsState

    fun clearData()
}
