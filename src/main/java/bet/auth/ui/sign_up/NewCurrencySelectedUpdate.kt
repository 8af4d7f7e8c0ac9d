/*
 * Sets the selected currency; when currencyData is null the safe call leaves it null, so the
 * selection is dropped rather than created.
 */
package bet.auth.ui.sign_up

internal class NewCurrencySelectedUpdate(
    private val newCurrency: String,
) : (SignUpContract.State) -> SignUpContract.State {
    override fun invoke(setState: SignUpContract.State): SignUpContract.State {
        return setState.copy(
            currencyData = setState.currencyData?.copy(selectedCurrency = newCurrency)
        )
    }
}
