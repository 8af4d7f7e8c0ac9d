/*
 * Removes a favorite by id from a list of match markers.
 */
package bet.vulkan.data.repositories.favorite

import bet.core_models.matches.IMatchMarker

internal class RemoveItemFromFavoriteActions(
    private val id: String
) {

    suspend operator fun invoke(list: List<IMatchMarker>?): List<IMatchMarker>? {
        // Every item with that id is dropped, including duplicates. A null list stays null.
        return list?.filter { it.getItemId() != id }
    }

}
