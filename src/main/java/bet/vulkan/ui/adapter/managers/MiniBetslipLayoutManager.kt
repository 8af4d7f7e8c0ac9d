/*
 * Scales and fades each visible item of a horizontal list by how far its center sits from the
 * center of the list. The effect is recomputed after every layout pass and after every horizontal
 * scroll step, so items shrink smoothly as they move away from the middle.
 */
package bet.vulkan.ui.adapter.managers

import android.content.Context
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import kotlin.math.abs
import kotlin.math.min

class MiniBetslipLayoutManager(
    context: Context, private val shrinkDistance: Float = 0.3f,
    private val shrinkAmount: Float = 0.5f
) : LinearLayoutManager(context, HORIZONTAL, false) {

    override fun onLayoutCompleted(state: RecyclerView.State) {
        super.onLayoutCompleted(state)
        scaleChildren()
    }

    override fun scrollHorizontallyBy(
        dx: Int,
        recycler: RecyclerView.Recycler,
        state: RecyclerView.State
    ): Int {
        // If the orientation has been switched away from horizontal, no movement is reported and
        // no scaling is done.
        return if (orientation == HORIZONTAL) {
            // Scaling runs after the superclass has moved the children, so the decorated bounds
            // already reflect the new scroll offset.
            val scrolled = super.scrollHorizontallyBy(dx, recycler, state)
            scaleChildren()
            scrolled
        } else 0
    }

    /**
     * Example: width 1000 gives mid 500 and d 150; a child centered at 575 is 75 away, giving
     * scale 1 - 0.5 * 75 / 150 = 0.75.
     */
    private fun scaleChildren() {
        try {
            val mid = width / 2f
            val d: Float = shrinkDistance * mid
            for (i in 0 until childCount) {
                val child = getChildAt(i)
                val childMid: Float =
                    (getDecoratedLeft(child!!) + getDecoratedRight(child)) / 2f
                // Distances beyond d are clamped, so far items stop at scale 1 - shrinkAmount (0.5
                // with the defaults).
                val distance = min(d, abs(mid - childMid))
                val scale = 1f - shrinkAmount * distance / d
                child.scaleX = scale
                child.scaleY = scale
                // Opacity uses the same factor, so smaller items are also more transparent.
                child.alpha = scale
            }
        } catch (ex: java.lang.IllegalArgumentException) {
            // scaling is skipped for this pass
        }
    }
}
