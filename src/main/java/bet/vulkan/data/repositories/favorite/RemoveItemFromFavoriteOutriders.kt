/*
 * Removes a favorite from a list of outrider details, matching on matchId.
 */
package bet.vulkan.data.repositories.favorite

import bet.data.model.outriders.types.IOutridersDetailMarker

internal class RemoveItemFromFavoriteOutriders(
    private val id: String
) {

    suspend operator fun invoke(list: List<IOutridersDetailMarker>?): List<IOutridersDetailMarker>? {
        // Every detail with that matchId is dropped. A null list returns null.
        return list?.filter { it.matchId != id }
    }

}
