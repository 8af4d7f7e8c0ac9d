package bet.vulkan.ui.fragments.favorite

import bet.vulkan.ui.states.FavoriteState

/**
 * Extension function to handle state emission
 */
internal suspend fun FavoriteViewModel.emitUpdate(state: FavoriteState) {
    // Replaces the current state and suspends while collectors cannot accept it.
    _stateFlow.emit(state)

}
