/*
 * Callable that sends the CMS locale from the given StateLocale to InitService's
 * cmsRequests.updateLocale and returns the resulting Apollo mutation response.
 */
package bet.data.repositories.init_service

import com.apollographql.apollo3.api.ApolloResponse
import web.cms.UpdateLocaleMutation

private class SetLanguageUpdateLocale(
    private val initService: InitService,
    private val state: InitService.StateLocale
) : suspend () -> ApolloResponse<UpdateLocaleMutation.Data> {

    override suspend fun invoke(): ApolloResponse<UpdateLocaleMutation.Data> =
        initService.cmsRequests.updateLocale(state.locale.cmsLocale)
}
