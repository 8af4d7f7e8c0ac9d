package bet.vulkan.domains.interactors.sport

import bet.vulkan.data.model.mathes.GGBaseMatchData
import bet.vulkan.data.model.mathes.IMatchType
import bet.vulkan.data.models.mathes.IMatchMarker

internal class MatchIdFilter(
    private val match: GGBaseMatchData,
) : (IMatchMarker)-> Boolean {
    /**
     * A marker with a matching id that is not an IMatchType is left unchanged.
     */
    override fun invoke(marker: IMatchMarker): Boolean = match.id == marker.itemId && marker is IMatchType
}
