/*
 * Sets loginProcessState back to Idle in a copy of the state, with other fields unchanged.
 */
package bet.auth.ui.login

private object GoogleSignInIdleResetSecond : (LoginContract.State) -> LoginContract.State {
    override fun invoke(state: LoginContract.State): LoginContract.State {
        return state.copy(loginProcessState = LoginContract.LoginProcessState.Idle)
    }
}
