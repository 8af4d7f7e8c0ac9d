/*
 * Holds one score row, with name text, scores kept as strings, and an EDetailScoreType.
 */
package bet.vulkan.data.model.detail

import bet.core.TextFormatterUtil
import bet.vulkan.data.enums.EDetailScoreType

@Deprecated("Old design")
data class GGDetailScoreData(
    val name: TextFormatterUtil,
    val numberScore: String,
    val homeScore: String,
    val awayScore: String,
    val type: EDetailScoreType
)
