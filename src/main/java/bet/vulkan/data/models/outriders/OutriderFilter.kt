/*
 * Outright filter entry holding a resource, detail items, and a count stored apart from the events
 * list; its item id is its id.
 */
package bet.vulkan.data.models.outriders

import bet.vulkan.data.models.outriders.types.IOutridersDetailMarker
import bet.vulkan.data.models.outriders.types.IOutridersMarker
import bet.vulkan.data.models.outriders.types.OutriderResource

data class OutriderFilter(
    val id: String,
    val outriderResource: OutriderResource,
    val count: Int,
    val events: List<IOutridersDetailMarker>
) : IOutridersMarker {

    override val itemId: String
        get() = id
}
