/*
 * Builds the effect that asks the UI to show the country picker, passing the current country,
 * which may be null.
 */
package bet.auth.ui.sign_up

internal class SelectCountryDialogEffect(
    private val currentCountry: String?
) : () -> SignUpContract.Effect {
    override fun invoke(): SignUpContract.Effect {
        return SignUpContract.Effect.ShowSelectCountryDialog(currentCountry)
    }
}
