/*
 * Wires banner updates from the interactor into the view model's state flow.
 */
package bet.vulkan.ui.fragments.favorite

import bet.ui.fragments.favorite.FavoriteViewModel

/**
 * Suspends until the interactor's subscription call returns.
 */
suspend fun FavoriteViewModel.subscribeToBannerUpdates() =
    favoriteInteractor.subscribeUpdateBanners(
        read = { _stateFlow.value },
        write = { _stateFlow.emit(it) }
    )
