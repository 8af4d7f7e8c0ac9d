/*
 * Immutable value holding one quarter's number with home and away scores.
 */
package bet.data.model.mathes

data class BasketballQuarter(
    val number: Int,
    val homeScore: Int,
    val awayScore: Int,
)
