/*
 * A reducer that replaces only currencyData in the sign-up state and leaves every other field
 * untouched.
 */
package bet.auth.ui.sign_up

internal class CurrencyDataStateUpdate(
    private val currencyData: SignUpContract.CurrencyData
) : (SignUpContract.State) -> SignUpContract.State
{
    override fun invoke(state: SignUpContract.State) = state.copy(currencyData = currencyData)
}
