/*
 * Recomputes the favorites state from the current one, publishes it and resubscribes to updates in
 * the given scope.
 */
package bet.vulkan.ui.fragments.favorite

import kotlinx.coroutines.CoroutineScope
import bet.ui.fragments.favorite.FavoriteViewModel

/**
 * Extension function to handle refresh state
 */
internal suspend fun FavoriteViewModel.refreshState(scope: CoroutineScope) {
    _stateFlow.emit(favoriteInteractor.refresh(_stateFlow.value, true))
    subscribeToUpdates(scope)
}
