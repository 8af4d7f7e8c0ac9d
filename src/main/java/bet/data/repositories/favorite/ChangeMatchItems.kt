/*
 * Updates the IMatchType entry in a favorites list that has the given match's id with the new
 * match data. A null list stays null.
 */
package bet.data.repositories.favorite

import bet.core.changeItem
import bet.core_models.matches.IMatchMarker
import bet.data.model.mathes.IMatchType
import bet.domains.mappers.match.updateMatch

internal fun changeMatchItems(
    list: List<IMatchMarker>?,
    match: IMatchType
) = list?.changeItem(
    predicate = {
        it.getItemId() == match.matchData.id && it is IMatchType
    },
    action = {
        it.updateMatch(match.matchData)
    }
)
