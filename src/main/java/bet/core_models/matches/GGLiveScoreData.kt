/*
 * Carries one row of a live score display, with a label, a number, home and away score text, and
 * colour resource ids that default to primary_white.
 */
package bet.core_models.matches

import bet.core_models.R
import bet.core_models.utils.TextFormatterUtil

data class GGLiveScoreData(
    val typeId: String,
    val name: TextFormatterUtil,
    val number: Int,
    val homeScore: String,
    val awayScore: String,
    val isMapScore: Boolean = false,
    val image: Int? = null,
    val colorHome:Int = R.color.primary_white,
    val colorAway:Int = R.color.primary_white,
    val colorTitle:Int = R.color.primary_white
)
