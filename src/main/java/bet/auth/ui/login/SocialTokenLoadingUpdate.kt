/*
 * Sets loginProcessState to Loading in a copy of the state, keeping all other fields as they were.
 */
package bet.auth.ui.login

private object SocialTokenLoadingUpdate : (LoginContract.State) -> LoginContract.State {
    override fun invoke(state: LoginContract.State): LoginContract.State {
        return state.copy(loginProcessState = LoginContract.LoginProcessState.Loading)
    }
}
