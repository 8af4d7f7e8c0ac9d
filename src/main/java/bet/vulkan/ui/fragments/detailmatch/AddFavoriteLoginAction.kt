/*
 * Zero-argument callback that records the market on the detail-match view model for adding to
 * favorites after login, then sends the fragment to the login route.
 */
package bet.vulkan.ui.fragments.detailmatch

import bet.core.navigation.MessageRoute
import bet.data.model.markets.types.GGTitleMarket
import bet.ui.fragments.detailmatch.DetailMatchFragment

class AddFavoriteLoginAction(
    private val fragment: DetailMatchFragment,
    private val market: GGTitleMarket,
) : () -> Unit {

    override fun invoke() {
        // This runs before navigation, while the fragment and its view model are still reachable.
        fragment.viewModel.addToFavoriteMarketAfterLogin(market)
        fragment.destinationTo(MessageRoute.LoginScreen)
    }
}
