/*
 * Pairs a sport id with a tournament id, keyed by tournament id.
 */
package bet.data.model.mathes

import bet.core_models.matches.IMatchMarker

data class GGTournamentFilterBack(
    val sportId: String,
    val tournamentId: String
) : IMatchMarker {
    override fun getItemId(): String =
        tournamentId
}
