/*
 * Mapping function that applies the held match data to each list item through updateMatch and
 * returns the resulting marker.
 */
package bet.domains.interactors.favorite

import bet.core_models.matches.GGBaseMatchData
import bet.core_models.matches.IMatchMarker
import bet.domains.mappers.match.updateMatch

private class NewDataMatchUpdater(private val match: GGBaseMatchData) : Function1<IMatchMarker, IMatchMarker> {
    override fun invoke(item: IMatchMarker): IMatchMarker = item.updateMatch(match)
}
