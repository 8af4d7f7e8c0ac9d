package bet.auth.ui.login

/**
 * Класс для обновления состояния процесса логина по полученному результату
 */
class LoginViewModelHandleSocialTokenReceivedEventResultStateUpdate(
    private val result: LoginContract.LoginProcessState
) : (LoginContract.State) -> LoginContract.State {

    /**
     * Replaces only the login process state with the result passed to the callback, leaving other
     * fields unchanged.
     */
    override fun invoke(state: LoginContract.State): LoginContract.State =
        state.copy(loginProcessState = result)
}
