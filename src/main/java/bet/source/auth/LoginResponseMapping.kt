/*
 * Copies the token and paseto from a sign-in mutation result into a LoginResponse.
 */
package bet.source.auth

import bet.core_models.auth.LoginResponse
import web.cms.SignInCMSMutation

internal fun SignInCMSMutation.Data.loginResponseOf(): LoginResponse {
    return LoginResponse(
        token = signIn.token,
        paseto = signIn.paseto
    )
}
