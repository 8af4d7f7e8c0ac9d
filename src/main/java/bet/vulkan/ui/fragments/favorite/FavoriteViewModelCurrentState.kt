package bet.vulkan.ui.fragments.favorite

import bet.ui.state.FavoriteState
import bet.ui.fragments.favorite.FavoriteViewModel

/**
 * Extension function to provide current state
 */
internal fun FavoriteViewModel.currentState(): FavoriteState {
    // Reads the latest value without suspending or waiting for emissions.
    return _stateFlow.value
}
