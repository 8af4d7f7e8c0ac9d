/*
 * Holds home and away tennis scores; both advantage flags default to false, so neither side has
 * advantage unless set.
 */
package bet.data.model.mathes

data class TennisScore(
    val home: Int,
    val away: Int,
    val advantageHome: Boolean = false,
    val advantageAway: Boolean = false,
)
