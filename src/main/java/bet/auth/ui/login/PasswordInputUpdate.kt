/*
 * Applies a PasswordInput event by storing its password in passwordData of a copied state;
 * loginData is left untouched.
 */
package bet.auth.ui.login

private class PasswordInputUpdate(
    private val event: LoginContract.Event.PasswordInput,
) : (LoginContract.State) -> LoginContract.State {
    override fun invoke(state: LoginContract.State): LoginContract.State {
        // New input clears the previous password error.
        return state.copy(passwordData = state.passwordData.copy(password = event.password, error = null))
    }
}
