package bet.auth.ui.login

/**
 * Sets only isLoading, leaving every other state field as it was.
 */
private class LoginViewModelFlagStateUpdate(
    private val flag: Boolean,
) : (LoginContract.State) -> LoginContract.State {
    override fun invoke(state: LoginContract.State): LoginContract.State {
        return state.copy(isLoading = flag)
    }
}
