/*
 * Holds one tournament entry for a match list; its item id is the tournament id.
 */
package bet.data.model.mathes

import bet.core_models.matches.IMatchMarker

data class GGMatchTournament(
    val tournamentName: String,
    val tournamentId: String,
    val sportId: String,
    val isResult: Boolean,
    val slugId: String
) : IMatchMarker {
    override fun getItemId(): String =
        tournamentId
}
