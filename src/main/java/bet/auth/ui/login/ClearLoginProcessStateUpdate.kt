/*
 * Resets loginProcessState to Idle in a copy of the state, leaving every other field unchanged.
 */
package bet.auth.ui.login

private object ClearLoginProcessStateUpdate : (LoginContract.State) -> LoginContract.State {
    override fun invoke(state: LoginContract.State): LoginContract.State {
        return state.copy(loginProcessState = LoginContract.LoginProcessState.Idle)
    }
}
