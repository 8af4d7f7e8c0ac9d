/*
 * Predicate over list items that is true only when the item's id equals the held match's id and
 * the item is also an IMatchType.
 */
package bet.vulkan.domains.interactors.favorite

import bet.core_models.matches.GGBaseMatchData
import bet.data.model.mathes.IMatchType
import bet.core_models.matches.IMatchMarker

data class FavoriteInteractorNewDataFilter(
    private val match: GGBaseMatchData
) : (IMatchMarker) -> Boolean {

    override fun invoke(item: IMatchMarker): Boolean = match.id == item.getItemId()
            && item is IMatchType
}
