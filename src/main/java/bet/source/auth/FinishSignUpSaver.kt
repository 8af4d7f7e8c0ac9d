package bet.source.auth

import web.cms.FinishSignUpMutation

/** Side effect: persist token/paseto, returns Unit. */
internal class FinishSignUpSaver(
    private val authDataSource: AuthDataSource,
) {
    suspend operator fun invoke(data: FinishSignUpMutation.Data) {
        // Missing token or paseto are stored as empty strings rather than failing; the session is
        // saved as non-demo and marked as needing to be online.
        authDataSource.saveAuthData(
            token = data.signUpFinish.token.orEmpty(),
            paseto = data.signUpFinish.paseto.orEmpty(),
            isNeedValidate2FA = null,
            isDemo = false,
            needToBeOnline = true,
        )
    }
}
