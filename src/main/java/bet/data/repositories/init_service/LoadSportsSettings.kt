/*
 * Callable that fetches betting settings by delegating to the given InitService's
 * cmsRequests.getBettingSettings and returns the Apollo response unchanged.
 */
package bet.data.repositories.init_service

import com.apollographql.apollo3.api.ApolloResponse
import web.cms.BettingSettingQuery

private class LoadSportsSettings(
    private val initService: InitService
) : suspend () -> ApolloResponse<BettingSettingQuery.Data> {

    override suspend fun invoke(): ApolloResponse<BettingSettingQuery.Data> =
        initService.cmsRequests.getBettingSettings()
}
