package bet.vulkan.ui.fragments.favorite

import bet.vulkan.ui.states.FavoriteState

/**
 * Extension function to provide current state
 */
internal fun FavoriteViewModel.currentState(): FavoriteState {
    // Reads the latest value without suspending or waiting for emissions.
    return _stateFlow.value
}
