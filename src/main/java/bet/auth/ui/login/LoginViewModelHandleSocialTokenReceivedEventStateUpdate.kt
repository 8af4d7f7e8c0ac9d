package bet.auth.ui.login

/**
 * Класс для обновления состояния процесса авторизации через соцсеть
 */
class LoginViewModelHandleSocialTokenReceivedEventStateUpdate(
    private val result: LoginContract.LoginProcessState
) : (LoginContract.State) -> LoginContract.State {

    /**
     * Replaces only the login process state with the given result, and every other field of the
     * state is kept as is.
     */
    override fun invoke(state: LoginContract.State): LoginContract.State =
        state.copy(loginProcessState = result)
}
