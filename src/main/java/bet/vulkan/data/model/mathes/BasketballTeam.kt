/*
 * Holds a basketball team's current score and its foul count.
 */
package bet.vulkan.data.model.mathes

data class BasketballTeam(
    val score: Int,
    val fouls: Int,
)
