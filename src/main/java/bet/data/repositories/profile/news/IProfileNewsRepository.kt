/*
 * Declares suspend calls that load a news list from a search input and load one news item's
 * details by its id.
 */
package bet.data.repositories.profile.news

import bet.core.errors.ErrorProcessException
import web.cms.GetNewsDetailQuery
import web.cms.GetNewsQuery
import web.cms.type.SearchNewsInputTypeInput

interface IProfileNewsRepository {
    suspend fun getNews(input: SearchNewsInputTypeInput) : GetNewsQuery.Data
    @Throws(ErrorProcessException::class)
    suspend fun getNewsDetails(newsId : String) : GetNewsDetailQuery.Data
}
