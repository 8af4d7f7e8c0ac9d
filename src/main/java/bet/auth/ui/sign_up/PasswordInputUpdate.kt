/*
 * A reducer that stores the password text from a PasswordInput event, leaving the login field,
 * currency data and process state unchanged.
 */
package bet.auth.ui.sign_up

internal class PasswordInputUpdate(
    private val event: SignUpContract.Event.PasswordInput,
) : (SignUpContract.State) -> SignUpContract.State {
    override fun invoke(setState: SignUpContract.State): SignUpContract.State {
        // New input clears the previous password error
        return setState.copy(
            passwordData = setState.passwordData.copy(password = event.password, error = null)
        )
    }
}
