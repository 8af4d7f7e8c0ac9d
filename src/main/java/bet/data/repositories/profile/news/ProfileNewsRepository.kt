/*
 * Implements the news contract by passing each request to the bonus service and unwrapping the
 * response. A response with reported errors or no payload is turned into an ErrorProcessException,
 * built from that response by processError.
 */
package bet.data.repositories.profile.news

import bet.core.errors.ErrorProcessException
import bet.graphql.web.betting.services.GGWebBonusService
import bet.source.errors.processError
import web.cms.GetNewsDetailQuery
import web.cms.GetNewsQuery
import web.cms.type.SearchNewsInputTypeInput

internal class ProfileNewsRepository(private val service: GGWebBonusService) :
    IProfileNewsRepository {
    override suspend fun getNews(input: SearchNewsInputTypeInput): GetNewsQuery.Data {
        val data = service.getNews(input)
        // Errors take priority even when a payload is present, so partial data is never returned
        // and the later non-null assertion cannot fail.
        if (data.hasErrors() || data.data == null) throw ErrorProcessException(data.processError())
        return data.data!!
    }

    @Throws(ErrorProcessException::class)
    override suspend fun getNewsDetails(newsId: String): GetNewsDetailQuery.Data {
        val data = service.getNewsDetails(newsId)
        if (data.hasErrors() || data.data == null) throw ErrorProcessException(data.processError())
        return data.data!!
    }
}
