package bet.source.auth

import bet.core_models.auth.LoginResponse

import web.cms.ConfirmRecoveryPasswordMutation

/**
 * Maps a password-recovery confirmation to a LoginResponse, taking both token and paseto from
 * confirmRecoveryPassword.
 */
object RecoveryLoginResponseMapper :
    ((ConfirmRecoveryPasswordMutation.Data) -> LoginResponse) {
    override fun invoke(data: ConfirmRecoveryPasswordMutation.Data): LoginResponse =
        LoginResponse(
            token = data.confirmRecoveryPassword.token,
            paseto = data.confirmRecoveryPassword.paseto,
        )
}
