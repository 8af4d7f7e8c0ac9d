/*
 * Builds the favorites state from item lists passed in by the caller instead of reading the
 * repository. Each list is regrouped on top of the Data captured at construction, using its expand
 * and hide settings, and the counts are recomputed. The new state goes to the update callback
 * rather than being returned.
 */
package bet.vulkan.domains.interactors.favorite

import bet.core_models.matches.IMatchMarker
import bet.data.model.outriders.types.IOutridersDetailMarker
import bet.domains.mappers.match.collapseMatchByTournament
import bet.domains.mappers.outriders.collapseItems
import bet.ui.state.FavoriteState
import bet.domains.interactors.favorite.FavoriteInteractor

data class FavoriteInteractorRemoveItemUpdate(
    private val data: FavoriteState.Data,
    private val interactor: FavoriteInteractor,
    private val update: suspend (FavoriteState) -> Unit
) {

    suspend operator fun invoke(
        matches: List<IMatchMarker>,
        outriders: List<IOutridersDetailMarker>,
        results: List<IMatchMarker>
    ) {
        // The counts come from the raw lists passed in, not from their collapsed forms.
        update(
            data.copy(
                matches = matches.collapseMatchByTournament(),
                outriders = outriders.collapseItems(data.expand, data.hide),
                resultEvents = results.collapseMatchByTournament(),
                outriderCount = interactor.getCountOutriders(outriders),
                matchesCount = interactor.getCountMatches(matches),
                resultCount = interactor.getCountMatches(results)
            )
        )
    }
}
