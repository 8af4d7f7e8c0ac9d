package bet.auth.ui.login

import bet.core.errors.getErrorProcess

/**
 * Класс для обновления состояния процесса логина при возникновении ошибки
 */
class LoginViewModelProcessErrorStateUpdate(
    private val exception: Throwable
) : (LoginContract.State) -> LoginContract.State {

    /**
     * The throwable is turned by getErrorProcess into an Error state, and the other state fields
     * stay unchanged.
     */
    override fun invoke(state: LoginContract.State): LoginContract.State =
        state.copy(loginProcessState = LoginContract.LoginProcessState.Error(exception.getErrorProcess()))
}
