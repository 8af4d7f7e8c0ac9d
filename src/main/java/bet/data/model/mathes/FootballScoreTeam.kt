/*
 * One football side's score plus its yellow card, red card and corner totals.
 */
package bet.data.model.mathes

data class FootballScoreTeam(
    val score: Int,
    val yellowCards: Int,
    val redCards: Int,
    val cornerKicks: Int
)
