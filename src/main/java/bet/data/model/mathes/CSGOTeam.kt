/*
 * Pairs a team score with that team's current ECSGOSide value.
 */
package bet.data.model.mathes

data class CSGOTeam(
    val score: Int,
    val currentSide: ECSGOSide,
)
