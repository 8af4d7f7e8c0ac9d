/*
 * Applies one incoming match update to the favorites list that the repository keeps for a single
 * tab.
 */
package bet.vulkan.data.repositories.favorite

import bet.core.changeItem
import bet.core_models.matches.GGBaseMatchData
import bet.data.model.mathes.IMatchType
import bet.domains.mappers.match.updateMatch
import bet.core_models.favorite.EFavoriteType
import bet.data.repositories.favorite.FavoriteRepo

internal class NewSubscribeMatchHandler(
    private val repo: FavoriteRepo,
    private val tab: EFavoriteType
) {

    suspend operator fun invoke(data: GGBaseMatchData) {
        // The update lambda receives the tab's current list, which may be null. A null list stays
        // null because of the safe call, so no list is created for an empty tab.
        repo.events.update(tab) { list ->
            list?.changeItem(
                predicate = {
                    data.id == it.getItemId() && it is IMatchType
                },
                action = {
                    it.updateMatch(
                        data = data
                    )
                }
            )
        }
    }

}
