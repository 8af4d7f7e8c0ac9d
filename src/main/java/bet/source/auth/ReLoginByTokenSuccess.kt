/*
 * Handles a successful token login by storing the returned token and paseto, then sending the push
 * token.
 */
package bet.source.auth

import web.cms.LoginByTokenMutation

internal class ReLoginByTokenSuccess(
    private val source: AuthDataSource,
) {
    suspend operator fun invoke(data: LoginByTokenMutation.Data) {
        source.tokenRepo.setAuthTokens(
            token = data.signInByToken.token,
            paseto = data.signInByToken.paseto,
        )
        source.sendPushToken()
    }
}
