/*
 * A reducer that stores the promotions checkbox value and leaves every other state field
 * unchanged.
 */
package bet.auth.ui.sign_up

internal class AgreePromotionsCheckChangedUpdate(private val enabled: Boolean) :
    (SignUpContract.State) -> SignUpContract.State {
    override fun invoke(state: SignUpContract.State): SignUpContract.State {
        return state.copy(promotionsEnabled = enabled)
    }
}
