package bet.vulkan.ui.fragments.favorite

import bet.ui.state.FavoriteState
import bet.ui.fragments.favorite.FavoriteViewModel

/**
 * Extension function to handle state after removal
 */
internal suspend fun FavoriteViewModel.emitAfterRemoval(state: FavoriteState) {
    // The removal result replaces the whole state.
    _stateFlow.emit(state)
}
