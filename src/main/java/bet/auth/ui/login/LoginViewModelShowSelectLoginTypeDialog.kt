/*
 * Builds the login-type selection dialog effect, passing along the login type captured at
 * construction.
 */
package bet.auth.ui.login

import bet.core_models.auth.ELoginType

class LoginViewModelShowSelectLoginTypeDialog(
    private val currentLoginType: ELoginType
) : () -> LoginContract.Effect {

    override fun invoke(): LoginContract.Effect =
        LoginContract.Effect.ShowSelectLoginTypeDialog(currentLoginType)
}
