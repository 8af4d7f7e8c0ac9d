/*
 * Wires general state updates from the interactor into the view model's state flow.
 */
package bet.vulkan.ui.fragments.favorite

import bet.ui.fragments.favorite.FavoriteViewModel

/**
 * The interactor reads the current value and emits each new one.
 */
suspend fun FavoriteViewModel.subscribeToStateUpdate() =
    favoriteInteractor.subscribeUpdate(
        read = { _stateFlow.value },
        write = { _stateFlow.emit(it) }
    )
