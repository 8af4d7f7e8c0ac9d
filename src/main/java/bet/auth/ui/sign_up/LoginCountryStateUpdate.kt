/*
 * A reducer applied when a country is chosen, updating the country inside loginData.
 */
package bet.auth.ui.sign_up

import bet.core_models.profile.EPhonesCodes

internal class LoginCountryStateUpdate(
    private val newCountry: EPhonesCodes
) : (SignUpContract.State) -> SignUpContract.State
{
    override fun invoke(state: SignUpContract.State) = state.copy(
        loginData = state.loginData.copy(
            login = newCountry.code,
            country = newCountry
        )
    )
}
