/*
 * Rebuilds favorite state after a change to one favorite type, using lists the caller already
 * holds instead of the loaders. Only the list of the given type is regrouped, the other two are
 * reused from data, and the new copy is passed to the update callback.
 */
package bet.domains.interactors.favorite

import bet.core_models.favorite.EFavoriteType
import bet.core_models.matches.IMatchMarker
import bet.data.model.outriders.types.IOutridersDetailMarker
import bet.domains.mappers.match.collapseMatchByTournament
import bet.domains.mappers.outriders.collapseItems
import bet.ui.state.FavoriteState

internal suspend fun FavoriteInteractor.removeItemUpdate(
    type: EFavoriteType,
    data: FavoriteState.Data,
    update: suspend (FavoriteState) -> Unit,
    localAction: List<IMatchMarker>,
    localOutriders: List<IOutridersDetailMarker>,
    localResults: List<IMatchMarker>,
) {
    val localFavorites = repo.getFavoriteItems()
    val actionSize = localFavorites.count { item -> item.type == EFavoriteType.ACTION }
    val resultSize = localFavorites.count { item -> item.type == EFavoriteType.RESULT }
    val outridersSize = localFavorites.count { item -> item.type == EFavoriteType.OUTRIDERS }

    val newMatches = if (type == EFavoriteType.ACTION) {
        localAction.collapseMatchByTournament()
    } else {
        data.actionEvents
    }
    val newOutriders = if (type == EFavoriteType.OUTRIDERS) {
        // Outriders keep the current expand and hide sets, so their collapsed layout is preserved.
        localOutriders.collapseItems(data.expand, data.hide)
    } else {
        data.outridersEvents
    }
    val newResults = if (type == EFavoriteType.RESULT) {
        localResults.collapseMatchByTournament()
    } else {
        data.resultEvents
    }
    // Each count prefers the stored favorite count and falls back to counting the local list only
    // when that count is zero, e.g. stored RESULT 0 takes localResults.getCountMatches(), while
    // stored ACTION 3 stays 3.
    val newResultCount = if (resultSize == 0) localResults.getCountMatches() else resultSize
    val newOutridersCount = if (outridersSize == 0) localOutriders.getCountOutriders() else outridersSize
    val newActionCount = if (actionSize == 0) localAction.getCountMatches() else actionSize
    update(
        data.copy(
            actionEvents = newMatches,
            outridersEvents = newOutriders,
            resultEvents = newResults,
            resultsCount = newResultCount,
            outridersCount = newOutridersCount,
            matchesCount = newActionCount,
        )
    )
}
