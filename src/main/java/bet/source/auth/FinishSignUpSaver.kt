package bet.source.auth

import web.cms.FinishSignUpMutation

/** Side effect: persist token/paseto, returns Unit. */
internal class FinishSignUpSaver(
    private val authDataSource: AuthDataSource,
) {
    suspend operator fun invoke(data: FinishSignUpMutation.Data) {
        // Missing token or paseto are stored as empty strings rather than failing; the user state
        // is checked again with the new session.
        authDataSource.saveAuthData(
            token = data.signUpFinish.token.orEmpty(),
            paseto = data.signUpFinish.paseto.orEmpty(),
            phone = null,
            isForceCheckUserState = true,
            clearBiometricData = false,
        )
    }
}
