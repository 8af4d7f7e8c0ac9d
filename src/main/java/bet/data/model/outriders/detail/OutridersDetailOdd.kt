/*
 * Immutable detail row bundling one odd with its match data and a logo string, keyed for the list
 * by id.
 */
package bet.data.model.outriders.detail

import bet.core_models.bets.GGOddData
import bet.core_models.matches.GGBaseMatchData
import bet.data.model.outriders.types.IOutridersDetailMarker

data class OutridersDetailOdd(
    val id: String,
    override val matchId: String,
    val logo: String,
    val odd: GGOddData,
    val match: GGBaseMatchData
) : IOutridersDetailMarker {
    override fun getItemId(): String =
        id
}
