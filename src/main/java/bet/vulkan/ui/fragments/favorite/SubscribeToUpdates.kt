package bet.vulkan.ui.fragments.favorite

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import bet.ui.fragments.favorite.FavoriteViewModel

// Each subscription runs in its own child coroutine so all three are collected concurrently.
fun FavoriteViewModel.subscribeToUpdates() {
    // viewModelScope is cancelled when the ViewModel is cleared, which cancels all three child
    // subscriptions with it.
    viewModelScope.launch {
        launch {
            // All three subscriptions write to the same _stateFlow, so each reads the current
            // value rather than a captured snapshot.
            favoriteInteractor.subscribeUpdates(
                read = { _stateFlow.value },
                write = { _stateFlow.emit(it) }
            )
        }
        launch { subscribeToStateUpdate() }
        launch { subscribeToBannerUpdates() }
    }
}
