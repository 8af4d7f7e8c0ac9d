/*
 * Applies a LoginInput event by storing its login text in loginData of a copied state.
 */
package bet.auth.ui.login

private class LoginInputUpdate(
    private val event: LoginContract.Event.LoginInput,
) : (LoginContract.State) -> LoginContract.State {
    override fun invoke(state: LoginContract.State): LoginContract.State {
        // New input clears the previous login error.
        return state.copy(loginData = state.loginData.copy(login = event.login, error = null))
    }
}
