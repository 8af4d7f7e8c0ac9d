package bet.auth.ui.login

/**
 * Анонимная функция для обработки попытки логина с паролем
 */
val LoginViewModel.loginUser: suspend (
    filteredLogin: String
) -> Unit
    get() = { filteredLogin: String ->
        val state = with(currentState) {
            // Password and login type are read from the current state at call time, and no referral
            // code is sent.
            authInteractor.login(
                login = filteredLogin,
                password = passwordData.password,
                refCode = null,
                loginType = loginData.type,
                handleLoader = loginUserResult
            )
        }

        setState(LoginViewModelLoginUserStateUpdate(state))
    }
