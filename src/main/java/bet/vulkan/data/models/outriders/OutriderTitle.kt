/*
 * Outright title row pairing an id with an EOutridersTitle kind; the id doubles as its item id.
 */
package bet.vulkan.data.models.outriders

import bet.vulkan.data.models.outriders.types.EOutridersTitle
import bet.vulkan.data.models.outriders.types.IOutridersMarker

data class OutriderTitle(
    val id: String,
    val titleType: EOutridersTitle
) : IOutridersMarker {

    override val itemId: String
        get() = id
}
