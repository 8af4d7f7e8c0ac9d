package bet.auth.ui.login

/**
 * Анонимная функция для обработки результата логина
 */
val LoginViewModel.loginUserResult: suspend (state: LoginContract.LoginProcessState) -> Unit
    get() = { state ->
        setState(LoginViewModelLoginUserResultStateUpdate(state))
    }
