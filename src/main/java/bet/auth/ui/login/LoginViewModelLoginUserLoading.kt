package bet.auth.ui.login

/**
 * Класс для обновления состояния логина пользователя во время процесса авторизации
 */
object LoginViewModelLoginUserLoading : (LoginContract.State) -> LoginContract.State {

    /**
     * Marks the login as in progress and keeps the entered login, password and biometric data.
     */
    override fun invoke(state: LoginContract.State): LoginContract.State =
        state.copy(loginProcessState = LoginContract.LoginProcessState.Loading)
}
