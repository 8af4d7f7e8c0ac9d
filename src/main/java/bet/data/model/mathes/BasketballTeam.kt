/*
 * Immutable value pairing a team's score with its foul count.
 */
package bet.data.model.mathes

data class BasketballTeam(
    val score: Int,
    val fouls: Int,
)
