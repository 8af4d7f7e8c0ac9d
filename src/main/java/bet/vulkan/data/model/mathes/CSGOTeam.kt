/*
 * Pairs a team's score with its current ECSGOSide.
 */
package bet.vulkan.data.model.mathes

data class CSGOTeam(
    val score: Int,
    val currentSide: ECSGOSide
)
