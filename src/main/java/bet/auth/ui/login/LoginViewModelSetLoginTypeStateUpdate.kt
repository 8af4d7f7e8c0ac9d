/*
 * Switches the login type in the login data and resets the entered login to match it.
 */
package bet.auth.ui.login

import bet.core_models.auth.ELoginType

class LoginViewModelSetLoginTypeStateUpdate(
    private val newType: ELoginType
) : (LoginContract.State) -> LoginContract.State {

    /**
     * A phone type prefills the login with the selected country's code, and any other type empties
     * it.
     */
    override fun invoke(state: LoginContract.State): LoginContract.State =
        state.copy(
            loginData = state.loginData.copy(
                login = if (newType == ELoginType.PHONE)
                    state.loginData.country.code else "",
                type = newType
            )
        )
}
