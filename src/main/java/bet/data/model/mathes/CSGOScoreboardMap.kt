/*
 * Map entry with a number and home and away scores; its name may be null.
 */
package bet.data.model.mathes

import bet.data.enums.ECounterStrikeMaps

data class CSGOScoreboardMap(
    val number: Int,
    val name: ECounterStrikeMaps?,
    val homeScore: Int,
    val awayScore: Int,
)
