package bet.vulkan.data.repositories.favorite

import bet.core.changeItem
import bet.vulkan.data.model.mathes.GGBaseMatchData
import bet.vulkan.data.model.mathes.IMatchType
import bet.vulkan.domains.mappers.match.updateMatch
import data.enums.EFavoriteType

internal class NewSubscribeMatchHandler(
    private val repo: FavoriteRepo,
    private val tab: EFavoriteType
) {

    /**
     * Writes the pushed match into the tab's favorites through the repository's update.
     */
    suspend operator fun invoke(data: GGBaseMatchData) {
        repo.events.update(tab) { list ->
            list?.changeItem(
                predicate = {
                    data.id == it.itemId && it is IMatchType
                },
                change = {
                    it.updateMatch(
                        newMatch = data
                    )
                }
            )
        }
    }

}
