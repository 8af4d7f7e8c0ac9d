/*
 * Holds a numbered map, an optional map enum, and home and away scores.
 */
package bet.vulkan.data.model.mathes

import bet.vulkan.data.enums.ECounterStrikeMaps

data class CSGOScoreboardMap(
    val number: Int,
    val name: ECounterStrikeMaps?,
    val homeScore: Int,
    val awayScore: Int
)
