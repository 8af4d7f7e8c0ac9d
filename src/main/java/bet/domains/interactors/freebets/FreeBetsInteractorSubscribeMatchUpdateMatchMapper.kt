/*
 * Produces the updated version of a list item by calling updateMatch with the match data captured
 * at construction.
 */
package bet.domains.interactors.freebets

import bet.core_models.matches.GGBaseMatchData
import bet.core_models.matches.IMatchMarker
import bet.domains.mappers.match.updateMatch

internal class FreeBetsInteractorSubscribeMatchUpdateMatchMapper(private val match: GGBaseMatchData) :
    Function1<IMatchMarker, IMatchMarker> {
    override fun invoke(item: IMatchMarker): IMatchMarker = item.updateMatch(match)
}
