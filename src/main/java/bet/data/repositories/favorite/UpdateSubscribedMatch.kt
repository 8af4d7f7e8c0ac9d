/*
 * Applies a live match update to one tab's favorites list. Only the IMatchType entry whose id
 * matches is changed.
 */
package bet.data.repositories.favorite

import bet.core.changeItem
import bet.core_models.favorite.EFavoriteType
import bet.core_models.matches.GGBaseMatchData
import bet.data.model.mathes.IMatchType
import bet.domains.mappers.match.updateMatch

internal suspend fun FavoriteRepo.updateSubscribedMatch(
    data: GGBaseMatchData,
    tab: EFavoriteType
) {
    // The safe call passes a null list through as null, so a tab with no loaded list stays empty.
    events.update(tab) { list ->
        list?.changeItem(
            predicate = {
                it.getItemId() == data.id && it is IMatchType
            },
            action = {
                it.updateMatch(data)
            }
        )
    }
}
