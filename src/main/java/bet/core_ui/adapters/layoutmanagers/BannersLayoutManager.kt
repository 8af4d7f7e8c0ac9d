/*
 * Horizontal layout manager for banner carousels that sizes every child narrower than the list by
 * a fixed dp amount, so the neighbouring banner shows at the edge. It also slows smooth scrolling
 * by a tunable factor.
 */
package bet.core_ui.adapters.layoutmanagers

import android.content.Context
import android.util.DisplayMetrics
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import bet.core.dpToPx

class BannersLayoutManager(
    private val context: Context,
    private val constrictionSize: Int = 64,
    private val animationSpeed: Float = 400F,
    horizontalMarginDp: Int = 0
) : LinearLayoutManager(context, HORIZONTAL, false) {

    val currentConstrictionSize = constrictionSize
    private val horizontalMargin = horizontalMarginDp.dpToPx(context)

    override fun smoothScrollToPosition(recyclerView: RecyclerView?, state: RecyclerView.State?, position: Int) {
        super.smoothScrollToPosition(recyclerView, state, position)
        object : LinearSmoothScroller(recyclerView?.context) {
            // Gives milliseconds per pixel: with the default 400 on a 440 dpi screen this is 400 /
            // 5 / 440 ≈ 0.18 ms per pixel, and a larger animationSpeed means a slower scroll.
            override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics?): Float = animationSpeed / 5 / (displayMetrics?.densityDpi?.toFloat() ?: 1F)
        }.apply {
            targetPosition = position
            startSmoothScroll(this)
        }
    }

    override fun checkLayoutParams(lp: RecyclerView.LayoutParams): Boolean {
        lp.setMargins(horizontalMargin, lp.topMargin, horizontalMargin, lp.bottomMargin)
        // Rewritten on every check and always accepted. For example, a 1080 px list with 64 dp
        // taken as 128 px and 16 px margins gives 1080 − 128 − 32 = 920 px.
        lp.width = width - constrictionSize.dpToPx(context) - horizontalMargin * 2
        return true
    }
}
