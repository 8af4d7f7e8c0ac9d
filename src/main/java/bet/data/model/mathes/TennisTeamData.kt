/*
 * Groups one side's tennis game, tie-break and set scores with its current game point.
 */
package bet.data.model.mathes

data class TennisTeamData(
    val gameScore: Int,
    val gamePoint: ETennisGamePoint,
    val tieBreakScore: Int,
    val setScore: Int,
)
