/*
 * A reducer that stores the login text from a LoginInput event, leaving password, currency and
 * process state as they are.
 */
package bet.auth.ui.sign_up

internal class LoginInputUpdate(
    private val event: SignUpContract.Event.LoginInput,
) : (SignUpContract.State) -> SignUpContract.State {
    override fun invoke(setState: SignUpContract.State): SignUpContract.State {
        // New input clears the previous login error
        return setState.copy(
            loginData = setState.loginData.copy(login = event.login, error = null)
        )
    }
}
