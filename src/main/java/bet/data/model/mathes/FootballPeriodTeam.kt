/*
 * One side's score and penalty count within a single football period.
 */
package bet.data.model.mathes

data class FootballPeriodTeam(
    val score: Int,
    val penaltiesCount: Int
)
