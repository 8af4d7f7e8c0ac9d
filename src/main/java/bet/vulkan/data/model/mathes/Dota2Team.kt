/*
 * Holds a team's side and kill count within a Dota2Map.
 */
package bet.vulkan.data.model.mathes

data class Dota2Team(
    val side: EDOTA2Side,
    val kills: Int,
)
