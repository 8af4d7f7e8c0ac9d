package bet.auth.ui.login

/**
 * Класс для обновления состояния процесса логина по полученному результату
 */
class LoginViewModelLoginUserResultStateUpdate(
    private val result: LoginContract.LoginProcessState
) : (LoginContract.State) -> LoginContract.State {

    /**
     * Applies each state reported through the handleLoader callback while the login call is
     * still running.
     */
    override fun invoke(state: LoginContract.State): LoginContract.State =
        state.copy(loginProcessState = result)
}
