/*
 * Loads CMS page content by id through the CMS service.
 */
package bet.vulkan.data.repositories.web_view

import bet.graphql.web.betting.services.GGWebCmsService

class AppWebViewRepo(
    private val cmsService: GGWebCmsService
) : IAppWebViewRepo {

    override suspend fun getPage(id: String?): String? {
        id ?: return null
        val response = cmsService.getPage(id)
        // A null id, missing data or an empty page list all give null.
        return response.data?.pages?.firstOrNull()?.content
    }
}
