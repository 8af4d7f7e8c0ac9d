package bet.auth.ui.login

/**
 * Класс для обновления состояния процесса логина по полученному результату
 */
class LoginViewModelLoginUserStateUpdate(
    private val result: LoginContract.LoginProcessState
) : (LoginContract.State) -> LoginContract.State {

    /**
     * Stores the state returned by the login call, and it overwrites any state set earlier through
     * the result callback.
     */
    override fun invoke(state: LoginContract.State): LoginContract.State =
        state.copy(loginProcessState = result)
}
