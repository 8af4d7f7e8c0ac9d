/*
 * Immutable detail row for a match's tournament: status, sport, name, logo and start date strings.
 */
package bet.data.model.outriders.detail

import bet.core_models.enums.ESportEventStatus
import bet.data.model.outriders.types.IOutridersDetailMarker

data class OutridersDetailTournament(
    val id: String,
    override val matchId: String,
    val statusMatch: ESportEventStatus,
    val sportId: String,
    val tournamentName: String,
    val tournamentLogo: String,
    val tournamentDateStart: String,
    val pricePool: String?,
    val countryCode: String?,
    val isFavorite: Boolean = false
) : IOutridersDetailMarker {
    override fun getItemId(): String =
        id
}
