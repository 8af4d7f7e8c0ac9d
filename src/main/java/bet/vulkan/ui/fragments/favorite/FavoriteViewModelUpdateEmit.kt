package bet.vulkan.ui.fragments.favorite

import bet.ui.state.FavoriteState
import bet.ui.fragments.favorite.FavoriteViewModel

/**
 * Extension function to handle state emission
 */
internal suspend fun FavoriteViewModel.emitUpdate(state: FavoriteState) {
    // Replaces the current state and suspends while collectors cannot accept it.
    _stateFlow.emit(state)

}
