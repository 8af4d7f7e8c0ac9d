package bet.auth.ui.login

import bet.core_models.profile.EPhonesCodes

/**
 * Класс для установки страны для кода телефона
 * [newCountry] - новая страна
 */
class LoginViewModelSetLoginCountryStateUpdate(
    private val newCountry: EPhonesCodes
) : (LoginContract.State) -> LoginContract.State {

    /**
     * The login field is reset to the new country's code, so any number typed before is dropped.
     */
    override fun invoke(state: LoginContract.State): LoginContract.State =
        state.copy(
            loginData = state.loginData.copy(
                login = newCountry.code,
                country = newCountry
            )
        )
}
