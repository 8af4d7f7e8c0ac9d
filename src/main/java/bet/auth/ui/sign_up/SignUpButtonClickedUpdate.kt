/*
 * A reducer that carries the login, password and agreement errors it is built with into the
 * sign-up state.
 */
package bet.auth.ui.sign_up

import bet.core.errors.ErrorProcess


/**
 * Puts the validation errors under their fields.
 */
internal class SignUpButtonClickedUpdate(
    private val loginError: ErrorProcess?,
    private val passwordError: ErrorProcess?,
    private val agreementError: ErrorProcess.AgreementError?,
) : (SignUpContract.State) -> SignUpContract.State {
    override fun invoke(setState: SignUpContract.State): SignUpContract.State {
        // Each field gets exactly the passed value, so a null error clears an earlier message and
        // a non-null one replaces it; typed text stays.
        return setState.copy(
            loginData = setState.loginData.copy(error = loginError),
            passwordData = setState.passwordData.copy(error = passwordError),
            confirmError = agreementError
        )
    }
}
