/*
 * Forwards the stored favorites stream to a collector and skips consecutive identical lists. For
 * each new list, it lets the view model decide whether to restart its background state refresh in
 * the given scope.
 */
package bet.vulkan.ui.fragments.favorite

import bet.core.ELanguages
import bet.core_models.OddFormat
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.onEach
import room.entity.FavoriteEntity
import bet.ui.fragments.favorite.FavoriteViewModel

/**
 * Extension function to handle favorite flow emission
 */
internal suspend fun FavoriteViewModel.collectFavoriteFlow(
    collector: FlowCollector<List<FavoriteEntity>>,
    scope: CoroutineScope,
    formatAndLanguages: Pair<OddFormat, ELanguages>
) {
    collector.emitAll(
        favoriteInteractor.getFavoriteAsFlow().distinctUntilChanged().onEach {
            // Runs before the list reaches the collector.
            onFavoritesChanged(scope, it)
        }
    )
}
