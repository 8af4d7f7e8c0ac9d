/*
 * Immutable detail row pairing an OutriderResource with a count for one match.
 */
package bet.data.model.outriders.detail

import bet.data.model.outriders.types.IOutridersDetailMarker
import bet.data.model.outriders.types.OutriderResource

data class OutriderDetailTitle(
    val id: String,
    override val matchId: String,
    val outriderResource: OutriderResource,
    val count: Int
) : IOutridersDetailMarker {
    /**
     * Identity is id alone; rows differing only in count share it.
     */
    override fun getItemId(): String =
        id
}
