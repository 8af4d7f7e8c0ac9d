package bet.vulkan.ui.fragments.favorite

import bet.ui.state.UserBalanceState
import bet.ui.fragments.favorite.FavoriteViewModel

/**
 * Extension function to handle user balance emission
 */
internal suspend fun FavoriteViewModel.publishUserBalance(state: UserBalanceState) {
    // Suspends until collectors of the balance flow can accept it.
    _userBalance.emit(state)
}
