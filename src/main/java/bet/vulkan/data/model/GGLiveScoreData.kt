/*
 * Immutable entry of live score data: scores are kept as strings, all three colors default to
 * primary_white, and the image defaults to none.
 */
package bet.vulkan.data.model

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import bet.core.TextFormatterUtil
import bet.vulkan.R

data class GGLiveScoreData(
    val typeId: String,
    val name: TextFormatterUtil,
    val number: Int,
    val homeScore: String,
    val awayScore: String,
    val isMapScore: Boolean = false,
    @DrawableRes val image: Int? = null,
    @ColorRes val colorHome: Int = R.color.primary_white,
    @ColorRes val colorAway: Int = R.color.primary_white,
    @ColorRes val colorTitle: Int = R.color.primary_white,
)
