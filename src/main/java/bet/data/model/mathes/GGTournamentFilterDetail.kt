/*
 * Names one tournament within a sport; its item id is the tournament id.
 */
package bet.data.model.mathes

import bet.core_models.matches.IMatchMarker

data class GGTournamentFilterDetail(
    val sportId: String,
    val name: String,
    val tournamentId: String
) : IMatchMarker {
    override fun getItemId(): String =
        tournamentId
}
