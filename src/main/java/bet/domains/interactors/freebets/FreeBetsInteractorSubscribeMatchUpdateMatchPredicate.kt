/*
 * Selects the list item to update: its id must equal the incoming match id and it must be an
 * IMatchType.
 */
package bet.domains.interactors.freebets

import bet.core_models.matches.GGBaseMatchData
import bet.core_models.matches.IMatchMarker
import bet.data.model.mathes.IMatchType

internal class FreeBetsInteractorSubscribeMatchUpdateMatchPredicate(private val match: GGBaseMatchData) :
    Function1<IMatchMarker, Boolean> {
    override fun invoke(item: IMatchMarker): Boolean =
        match.id == item.getItemId() && item is IMatchType
}
