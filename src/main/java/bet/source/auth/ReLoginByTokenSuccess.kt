package bet.source.auth

import web.cms.LoginByTokenMutation

class ReLoginByTokenSuccess(
    private val source: AuthDataSource,
) {
    /**
     * Tokens are stored before the push token is sent, so that send runs under the new session.
     */
    suspend operator fun invoke(data: LoginByTokenMutation.Data) {
        source.tokenRepo.setAuthTokens(
            authToken = data.signInByToken.token,
            pasetoToken = data.signInByToken.paseto,
        )
        source.sendPushToken()
    }
}
