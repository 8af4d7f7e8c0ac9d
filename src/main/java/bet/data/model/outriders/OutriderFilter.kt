/*
 * Filter entry in the outriders marker list, carrying a resource, a count and its detail events.
 */
package bet.data.model.outriders

import bet.data.model.outriders.types.IOutridersDetailMarker
import bet.data.model.outriders.types.IOutridersMarker
import bet.data.model.outriders.types.OutriderResource

data class OutriderFilter(
    val id: String,
    val outriderResource: OutriderResource,
    val count: Int,
    val events: List<IOutridersDetailMarker>
) : IOutridersMarker {
    /**
     * Reports the filter's own id as its item id.
     */
    override fun getItemId(): String =
        id
}
