/*
 * Loads the first favorites state for the chosen odd format and language, publishes it, then
 * starts update subscriptions in the given scope.
 */
package bet.vulkan.ui.fragments.favorite

import bet.core.ELanguages
import bet.core_models.OddFormat
import kotlinx.coroutines.CoroutineScope
import bet.ui.fragments.favorite.FavoriteViewModel

/**
 * Extension function to handle initial state
 */
internal suspend fun FavoriteViewModel.emitInitState(
    scope: CoroutineScope,
    formatAndLanguages: Pair<OddFormat, ELanguages>
) {
    _stateFlow.emit(favoriteInteractor.getInitState(formatAndLanguages.first, formatAndLanguages.second))
    subscribeToUpdates(scope)
}
