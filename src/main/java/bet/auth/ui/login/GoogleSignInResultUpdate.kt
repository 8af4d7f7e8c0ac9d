/*
 * Stores the final Google login result as loginProcessState in a copy of the state.
 */
package bet.auth.ui.login

internal class GoogleSignInResultUpdate(
    private val result: LoginContract.LoginProcessState,
) : (LoginContract.State) -> LoginContract.State {
    override fun invoke(state: LoginContract.State): LoginContract.State {
        return state.copy(loginProcessState = result)
    }
}
