package bet.vulkan.domains.interactors.favorite

import bet.vulkan.data.model.mathes.GGBaseMatchData
import bet.vulkan.data.model.mathes.IMatchType
import bet.vulkan.data.models.mathes.IMatchMarker

data class FavoriteInteractorNewDataFilter(
    private val match: GGBaseMatchData
) : (IMatchMarker) -> Boolean {

    /**
     * Matches only when the ids agree and the item is an IMatchType, so other marker kinds sharing
     * the id are skipped.
     */
    override fun invoke(item: IMatchMarker): Boolean = match.id == item.itemId
            && item is IMatchType
}
