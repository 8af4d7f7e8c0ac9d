/*
 * Immutable detail row holding a count and an isLess flag, identified for the list by id.
 */
package bet.data.model.outriders.detail

import bet.data.model.outriders.types.IOutridersDetailMarker

data class OutridersManipulateItems(
    val id: String,
    override val matchId: String,
    val count: Int,
    val isLess: Boolean
) : IOutridersDetailMarker {
    override fun getItemId(): String =
        id
}
