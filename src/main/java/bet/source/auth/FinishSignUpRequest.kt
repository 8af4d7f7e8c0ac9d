/*
 * Holds the sign-up completion fields given at construction and, when invoked, passes them to the
 * CMS signUpFinish call of the auth data source, returning the raw Apollo response.
 */
package bet.source.auth

import com.apollographql.apollo3.api.ApolloResponse
import web.cms.FinishSignUpMutation

internal class FinishSignUpRequest(
    private val authDataSource: AuthDataSource,
    private val email: String,
    private val refCode: String?,
    private val currencyId: Int,
    private val gamblingType: String,
    private val isSubscribeNews: Boolean?,
) {
    /**
     * Each invocation sends a new request with the same stored arguments.
     */
    suspend operator fun invoke(): ApolloResponse<FinishSignUpMutation.Data> =
        authDataSource.authCMSRequest.signUpFinish(
            email = email,
            refCode = refCode,
            currencyId = currencyId,
            gamblingType = gamblingType,
            isSubscribeNews = isSubscribeNews,
        )
}
