/*
 * Copies the state with loginProcessState replaced by the value the collector received; other
 * fields are kept.
 */
package bet.auth.ui.login

internal class GoogleSignInResultStateUpdate(
    private val processState: LoginContract.LoginProcessState,
) : (LoginContract.State) -> LoginContract.State {
    override fun invoke(state: LoginContract.State): LoginContract.State {
        return state.copy(loginProcessState = processState)
    }
}
