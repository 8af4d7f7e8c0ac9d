package bet.vulkan.data.repositories.favorite

import bet.vulkan.data.models.mathes.IMatchMarker

internal class RemoveItemFromFavoriteActions(
    private val id: String
) {

    suspend operator fun invoke(list: List<IMatchMarker>?): List<IMatchMarker>? {
        // Drops every entry with this id, including duplicates.
        return list?.filter { it.itemId != id }
    }

}
