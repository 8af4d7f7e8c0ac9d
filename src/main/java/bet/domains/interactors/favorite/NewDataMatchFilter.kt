/*
 * Predicate matching a list item to a match: true only when the item's id equals the match id and
 * the item is an IMatchType.
 */
package bet.domains.interactors.favorite

import bet.core_models.matches.GGBaseMatchData
import bet.core_models.matches.IMatchMarker
import bet.data.model.mathes.IMatchType

private class NewDataMatchFilter(private val match: GGBaseMatchData) : Function1<IMatchMarker, Boolean> {
    override fun invoke(item: IMatchMarker): Boolean = match.id == item.getItemId() && item is IMatchType
}
