/*
 * Writes validation errors into the form: loginError may be null, which clears the login error,
 * while passwordError is non-null and always set.
 */
package bet.auth.ui.login

import bet.core.errors.ErrorProcess

private class LoginButtonErrorUpdate(
    private val loginError: ErrorProcess?,
    private val passwordError: ErrorProcess,
) : (LoginContract.State) -> LoginContract.State {
    override fun invoke(state: LoginContract.State): LoginContract.State {
        // The entered login and password text stay as they were.
        return state.copy(
            loginData = state.loginData.copy(error = loginError),
            passwordData = state.passwordData.copy(error = passwordError),
        )
    }
}
