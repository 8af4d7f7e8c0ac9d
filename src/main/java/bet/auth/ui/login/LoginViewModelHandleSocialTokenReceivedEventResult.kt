package bet.auth.ui.login

/**
 * Анонимная функция для обработки результата логина через соцсеть
 */
val LoginViewModel.handleSocialTokenReceivedEventResult: suspend (
    state: LoginContract.LoginProcessState
) -> Unit
    get() = { state: LoginContract.LoginProcessState ->
        setState(LoginViewModelHandleSocialTokenReceivedEventResultStateUpdate(state))
    }
