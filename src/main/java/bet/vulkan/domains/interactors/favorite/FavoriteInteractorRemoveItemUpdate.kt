package bet.vulkan.domains.interactors.favorite

import bet.vulkan.data.models.mathes.IMatchMarker
import bet.vulkan.data.models.outriders.types.IOutridersDetailMarker
import bet.vulkan.domains.mappers.match.collapseMatchByTournament
import bet.vulkan.domains.mappers.outriders.collapseItems
import bet.vulkan.ui.states.FavoriteState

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
        // Collapsing uses the raw lists, while counts are taken from the uncollapsed input, so
        // each count reflects every item passed in.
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
