/*
 * Title row for the outriders marker list, keyed by id and carrying a title type.
 */
package bet.data.model.outriders

import bet.data.model.outriders.enums.EOutridersTitle
import bet.data.model.outriders.types.IOutridersMarker

data class OutriderTitle(
    val id: String,
    val titleType: EOutridersTitle
) : IOutridersMarker {
    override fun getItemId(): String =
        id
}
