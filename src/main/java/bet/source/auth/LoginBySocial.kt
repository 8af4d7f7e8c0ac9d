/*
 * Handles a social login: if the profile already exists, only its user state is verified and null
 * is returned; otherwise login4PlayRepository fetches the user for the token.
 */
package bet.source.auth

import bet.core_models.auth.social.Login4PlayUserResponse
import bet.source.result.BaseResult
import web.cms.GetProfileDataQuery

internal suspend fun AuthDataSource.loginBySocial(
    isProfileCreated: Boolean,
    profile: BaseResult<GetProfileDataQuery.Data>,
    token: String,
): Login4PlayUserResponse? {
    if (isProfileCreated) {
        verifyUserState(profile)
        return null
    }
    return login4PlayRepository.getUser(token, "https://sportsbook.example")
}
