/*
 * Describes one numbered tennis set: its game score, tie-break score, state and winner.
 */
package bet.data.model.mathes

data class TennisSet(
    val gameScore: TennisScore,
    val number: Int,
    val state: ETennisState,
    val tieBreakScore: TennisScore,
    val winner: ETennisPlayer,
)
