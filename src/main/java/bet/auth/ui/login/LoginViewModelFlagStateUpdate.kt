package bet.auth.ui.login

/**
 * Sets only loginBlocked, leaving every other state field as it was.
 */
internal class LoginViewModelFlagStateUpdate(
    private val flag: Boolean,
) : (LoginContract.State) -> LoginContract.State {
    override fun invoke(state: LoginContract.State): LoginContract.State {
        return state.copy(loginBlocked = flag)
    }
}
