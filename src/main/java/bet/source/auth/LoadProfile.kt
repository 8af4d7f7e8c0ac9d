/*
 * Fetches the profile query through webCmsService and returns the raw Apollo response.
 */
package bet.source.auth

import com.apollographql.apollo3.api.ApolloResponse
import web.cms.GetProfileDataQuery

internal suspend fun AuthDataSource.loadProfile(): ApolloResponse<GetProfileDataQuery.Data> =
    webCmsService.getProfile()
