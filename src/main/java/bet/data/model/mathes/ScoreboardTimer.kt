/*
 * Pairs a scoreboard clock value with a flag saying whether that clock is running.
 */
package bet.data.model.mathes

data class ScoreboardTimer(
    val isActive: Boolean,
    val time: Int,
)
