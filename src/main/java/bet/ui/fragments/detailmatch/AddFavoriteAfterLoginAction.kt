/*
 * Callback that hands the market to the view model's after-login favorite handler, then sends the
 * fragment to the login screen.
 */
package bet.ui.fragments.detailmatch

import bet.core.navigation.MessageRoute
import bet.data.model.markets.types.GGTitleMarket

class AddFavoriteAfterLoginAction(
    private val fragment: DetailMatchFragment,
    private val market: GGTitleMarket
) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.addToFavoriteMarketAfterLogin(market)
        fragment.destinationTo(MessageRoute.LoginScreen)
    }
}
