/*
 * Returns a copy of the state with loginProcessState reset to Idle; all other fields stay the
 * same.
 */
package bet.auth.ui.login

private object GoogleSignInIdleResetFirst : (LoginContract.State) -> LoginContract.State {
    override fun invoke(state: LoginContract.State): LoginContract.State {
        return state.copy(loginProcessState = LoginContract.LoginProcessState.Idle)
    }
}
