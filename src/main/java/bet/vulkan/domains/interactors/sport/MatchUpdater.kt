package bet.vulkan.domains.interactors.sport

import bet.vulkan.data.model.mathes.GGBaseMatchData
import bet.vulkan.data.models.mathes.IMatchMarker
import bet.vulkan.domains.mappers.match.updateMatch

/**
 * Applies one incoming match to each marker that passed the id filter.
 */
internal class MatchUpdater(private val match: GGBaseMatchData): (IMatchMarker)-> IMatchMarker{
    override fun invoke(marker: IMatchMarker): IMatchMarker =
        updateMatch(marker, match)
}
