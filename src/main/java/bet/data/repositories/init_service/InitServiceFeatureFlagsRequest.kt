package bet.data.repositories.init_service

import com.apollographql.apollo3.api.ApolloResponse
import web.cms.FeatureFlagsQuery

// Loads the feature flags from the CMS service of the given InitService.
internal class InitServiceFeatureFlagsRequest(private val service: InitService) {

    /**
     * Each call sends a new request through the service's CMS requests; no result is cached here.
     */
    suspend operator fun invoke(): ApolloResponse<FeatureFlagsQuery.Data> = service.cmsRequests.getFeatureFlags()

}
