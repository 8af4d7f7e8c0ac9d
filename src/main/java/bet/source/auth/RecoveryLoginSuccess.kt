/*
 * Saves the token and paseto from a confirmed password recovery through saveAuthData.
 */
package bet.source.auth

import web.cms.ConfirmRecoveryPasswordMutation

internal class RecoveryLoginSuccess(
    private val source: AuthDataSource,
) {
    suspend operator fun invoke(data: ConfirmRecoveryPasswordMutation.Data) {
        val token = data.confirmRecoveryPassword.token
        val paseto = data.confirmRecoveryPassword.paseto
        // The remaining arguments are passed as null, false and false.
        source.saveAuthData(token, paseto, null, false, false)
    }
}
