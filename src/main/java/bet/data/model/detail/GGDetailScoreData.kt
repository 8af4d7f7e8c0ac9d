/*
 * Immutable score row holding a formatted name, a number and home and away scores as strings,
 * tagged with a score type.
 */
package bet.data.model.detail

import bet.core_models.utils.TextFormatterUtil
import bet.data.enums.EDetailScoreType

@Deprecated("Old design")
data class GGDetailScoreData(
    val name: TextFormatterUtil,
    val numberScore: String,
    val homeScore: String,
    val awayScore: String,
    val type: EDetailScoreType
)
