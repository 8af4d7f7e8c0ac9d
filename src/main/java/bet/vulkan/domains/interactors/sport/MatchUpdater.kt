/*
 * Function object that applies updateMatch with the wrapped match to a marker and returns the
 * result.
 */
package bet.vulkan.domains.interactors.sport

import bet.core_models.matches.GGBaseMatchData
import bet.core_models.matches.IMatchMarker
import bet.domains.mappers.match.updateMatch

internal class MatchUpdater(private val match: GGBaseMatchData): (IMatchMarker)-> IMatchMarker{
    override fun invoke(marker: IMatchMarker): IMatchMarker =
        marker.updateMatch(match)
}
