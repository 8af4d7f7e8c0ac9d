/*
 * Outright market detail carrying its odds; id doubles as item id, and matchId fulfils
 * IOutridersDetailMarker, so instances fit in OutriderFilter.events.
 */
package bet.vulkan.data.models.outriders

import bet.vulkan.data.models.outriders.detail.OutridersDetailOdd
import bet.vulkan.data.models.outriders.types.IOutridersDetailMarker

data class OutridersDetailData(
    val id: String,
    override val matchId: String,
    val marketName: String,
    val events: List<OutridersDetailOdd>
) : IOutridersDetailMarker {

    override val itemId: String
        get() = id
}
