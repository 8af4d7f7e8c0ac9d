/*
 * Detail marker holding one named market's odds for the match given by matchId.
 */
package bet.data.model.outriders

import bet.data.model.outriders.detail.OutridersDetailOdd
import bet.data.model.outriders.types.IOutridersDetailMarker

data class OutridersDetailData(
    val id: String,
    override val matchId: String,
    val marketName: String,
    val events: List<OutridersDetailOdd>
) : IOutridersDetailMarker {
    /**
     * The item id is this record's own id, not matchId.
     */
    override fun getItemId(): String =
        id
}
