/*
 * Contract for loading filtered news lists and a single news item by id, each returning the
 * query's data payload.
 */
package bet.vulkan.data.repositories.profile.news

import bet.vulkan.utils.errors.ErrorProcessException
import web.cms.GetNewsDetailQuery
import web.cms.GetNewsQuery
import web.cms.type.SearchNewsInputTypeInput

interface IProfileNewsRepository {
    suspend fun getNews(input: SearchNewsInputTypeInput): GetNewsQuery.Data

    @Throws(ErrorProcessException::class)
    suspend fun getNewsDetails(newsId: String): GetNewsDetailQuery.Data
}
