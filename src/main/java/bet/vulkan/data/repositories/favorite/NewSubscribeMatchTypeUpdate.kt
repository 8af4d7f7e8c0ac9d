package bet.vulkan.data.repositories.favorite

import bet.core.changeItem
import bet.vulkan.data.model.mathes.IMatchType
import bet.vulkan.data.models.mathes.IMatchMarker
import bet.vulkan.domains.mappers.match.updateMatch

internal class NewSubscribeMatchTypeUpdate(
    private val match: IMatchType
) {

    /**
     * Replaces the favorite match whose id matches the held match; a null list stays null.
     */
    suspend operator fun invoke(list: List<IMatchMarker>?): List<IMatchMarker>? {
        return list?.changeItem(
            predicate = {
                val matchUpdate = match
                matchUpdate.matchData.id == it.itemId && it is IMatchType
            },
            change = {
                it.updateMatch(
                    newMatch = match.matchData
                )
            }
        )
    }

}
