/*
 * Sets a result overlay's visibility and background colour from a market odd's flags.
 */
package bet.vulkan.ui.extensions

import android.view.View
import androidx.core.content.ContextCompat
import bet.R
import bet.core.visibleOrGone
import bet.core_models.bets.GGOddData

/**
 * The result cell over a market odd: shown only for a settled odd, in the win colour for a
 * (half) win and the loss colour for a (half) loss; hidden for an open or missing odd.
 */
fun View.applyResultForAllCell(odd: GGOddData?) {
    visibleOrGone(odd?.isResultOdd == true)
    // Win is checked first, so an odd flagged both ways gets the win colour; with neither flag
    // set, the background is left untouched.
    if (odd?.isWinOdd == true) {
        setBackgroundColor(ContextCompat.getColor(context, R.color.color_gg_win_background))
    } else if (odd?.isLose == true) {
        setBackgroundColor(ContextCompat.getColor(context, R.color.color_gg_loss_background))
    }
}
