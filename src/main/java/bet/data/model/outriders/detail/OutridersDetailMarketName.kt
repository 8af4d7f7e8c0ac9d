/*
 * Immutable detail row carrying a market name for one match; isHideAll defaults to false when not
 * passed.
 */
package bet.data.model.outriders.detail

import bet.data.model.outriders.types.IOutridersDetailMarker

data class OutridersDetailMarketName(
    val id: String,
    override val matchId: String,
    val marketName: String,
    val isHideAll: Boolean = false
) : IOutridersDetailMarker {
    override fun getItemId(): String =
        id
}
