package bet.vulkan.ui.fragments.favorite

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import room.entity.FavoriteEntity
import bet.ui.fragments.favorite.FavoriteViewModel

/**
 * Extension function to handle favorites changes
 */
internal fun FavoriteViewModel.onFavoritesChanged(scope: CoroutineScope, favorites: List<FavoriteEntity>) {
    // Checked once per favorites emission; collectors appearing later do not trigger a restart.
    val slowSub: Boolean = _stateFlow.subscriptionCount.value == 0
    // Without state collectors, restart the background refresh
    if (slowSub) {
        // Cancelling first keeps at most one background refresh job running.
        updateBackground?.cancel()
        updateBackground = scope.launch {
            refreshState(this)
        }
    }
}
