/*
 * Replaces only loginProcessState with the result passed in at construction; every other state
 * field is kept.
 */
package bet.auth.ui.login

private class CheckUserStateUpdate(
    private val result: LoginContract.LoginProcessState,
) : (LoginContract.State) -> LoginContract.State {
    override fun invoke(state: LoginContract.State): LoginContract.State {
        return state.copy(loginProcessState = result)
    }
}
