/*
 * Builds a list transform that applies a match already held by the caller to favorite list items
 * with the same id.
 */
package bet.vulkan.data.repositories.favorite

import bet.core.changeItem
import bet.data.model.mathes.IMatchType
import bet.core_models.matches.IMatchMarker
import bet.domains.mappers.match.updateMatch

internal class NewSubscribeMatchTypeUpdate(
    private val match: IMatchType
) {

    suspend operator fun invoke(list: List<IMatchMarker>?): List<IMatchMarker>? {
        // A null list returns null. Only IMatchType items with a matching id go through
        // updateMatch.
        return list?.changeItem(
            predicate = {
                match.matchData.id == it.getItemId() && it is IMatchType
            },
            action = {
                it.updateMatch(
                    data = match.matchData
                )
            }
        )
    }

}
