/*
 * Predicate that accepts a marker only when its item id equals the wrapped match's id and it is an
 * IMatchType.
 */
package bet.vulkan.domains.interactors.sport

import bet.core_models.matches.GGBaseMatchData
import bet.data.model.mathes.IMatchType
import bet.core_models.matches.IMatchMarker

internal class MatchIdFilter(
    private val match: GGBaseMatchData,
) : (IMatchMarker)-> Boolean {
    override fun invoke(marker: IMatchMarker): Boolean = match.id == marker.getItemId() && marker is IMatchType
}
