/*
 * Passes login, password, refCode and the loader callback straight to authCMSRequest.singIn and
 * returns its Apollo response unchanged.
 */
package bet.source.auth

import com.apollographql.apollo3.api.ApolloResponse
import web.cms.SignInCMSMutation

internal suspend fun AuthDataSource.signInRequest(
    login: String,
    password: String,
    refCode: String?,
    handleLoader: suspend (Boolean) -> Unit
): ApolloResponse<SignInCMSMutation.Data> {
    return authCMSRequest.singIn(
        login,
        password,
        refCode,
        handleLoader
    )
}
