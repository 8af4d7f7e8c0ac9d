/*
 * Fetches news lists and single news items through the bonus service. Both methods follow the same
 * path: call the service, reject the response on error, then return its data.
 */
package bet.vulkan.data.repositories.profile.news

import bet.graphql.web.betting.services.GGWebBonusService
import bet.vulkan.utils.errors.ErrorProcessException
import utils.errors.processError
import web.cms.GetNewsDetailQuery
import web.cms.GetNewsQuery
import web.cms.type.SearchNewsInputTypeInput

class ProfileNewsRepository(
    private val service: GGWebBonusService,
) : IProfileNewsRepository {

	override suspend fun getNews(input: SearchNewsInputTypeInput): GetNewsQuery.Data {
		val response = service.getNews(input)

		// Any error rejects the response even when data is also present, so partial results are
		// never returned.
		if (response.hasErrors() || response.data == null) {
			throw ErrorProcessException(processError(response))
		}

		// The null check above ensures this cast never receives null.
		return response.data as GetNewsQuery.Data
	}

	@Throws(ErrorProcessException::class)
	override suspend fun getNewsDetails(newsId: String): GetNewsDetailQuery.Data {
		val response = service.getNewsDetails(newsId)

		if (response.hasErrors() || response.data == null) {
			throw ErrorProcessException(processError(response))
		}

		return response.data as GetNewsDetailQuery.Data
	}

}
