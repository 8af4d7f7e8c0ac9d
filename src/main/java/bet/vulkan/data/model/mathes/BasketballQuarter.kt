/*
 * Holds one numbered basketball quarter with home and away scores.
 */
package bet.vulkan.data.model.mathes

data class BasketballQuarter(
    val number: Int,
    val homeScore: Int,
    val awayScore: Int
)
