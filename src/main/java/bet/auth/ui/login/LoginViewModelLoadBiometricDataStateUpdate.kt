package bet.auth.ui.login

/**
 * Класс для обновления данные биометрии для входа
 */
class LoginViewModelLoadBiometricDataStateUpdate(
    private val data: LoginContract.BiometricState
) : (LoginContract.State) -> LoginContract.State {

    /**
     * Устанавливаем состояние биометрии
     */
    override fun invoke(state: LoginContract.State): LoginContract.State =
        state.copy(biometricState = data)
}
