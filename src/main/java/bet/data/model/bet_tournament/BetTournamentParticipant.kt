/*
 * Holds one participant's standing in a tournament; the current-user and qualified flags default
 * to false.
 */
package bet.data.model.bet_tournament

data class BetTournamentParticipant(
    val id: String,
    val index: Int,
    val possiblePrize: String,
    val currency: String,
    val points: Float,
    val isCurrentUser: Boolean = false,
    val qualified: Boolean = false
)
