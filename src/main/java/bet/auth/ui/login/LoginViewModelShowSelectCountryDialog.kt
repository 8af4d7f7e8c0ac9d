/*
 * Builds the country-selection dialog effect, carrying the country string captured at
 * construction.
 */
package bet.auth.ui.login

class LoginViewModelShowSelectCountryDialog(
    private val currentCountry: String
) : () -> LoginContract.Effect {

    override fun invoke(): LoginContract.Effect = LoginContract.Effect.ShowSelectCountryDialog(currentCountry)
}
