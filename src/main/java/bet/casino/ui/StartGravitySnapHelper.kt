/*
 * Makes a paging snap helper settle the target item against the list's left edge instead of
 * centering it. The horizontal distance is the target's decorated start, so snapping by it moves
 * that edge to x = 0. The vertical distance is always 0.
 */
package bet.casino.ui

import android.view.View
import androidx.recyclerview.widget.OrientationHelper
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * Snaps items to the start edge of a horizontal list.
 */
class StartGravitySnapHelper : PagerSnapHelper() {

    private var horizontalHelper: OrientationHelper? = null

    override fun calculateDistanceToFinalSnap(
        layoutManager: RecyclerView.LayoutManager,
        targetView: View
    ): IntArray {
        // Index 0 holds the x distance and index 1 the y distance, which stays 0.
        val out = IntArray(2)
        if (layoutManager.canScrollHorizontally()) {
            out[0] = distanceToStart(targetView, getHorizontalManager(layoutManager))
        } else out[0] = 0
        return out
    }

    private fun distanceToStart(targetView: View, helper: OrientationHelper?): Int {
        if (helper == null) return 0
        // For a view whose decorated start is 40 px, the result is 40, so the list scrolls 40 px
        // and the item's start lands at x = 0.
        return helper.getDecoratedStart(targetView)
    }

    private fun getHorizontalManager(layoutManager: RecyclerView.LayoutManager): OrientationHelper? {
        // The cached helper is reused until a different layout manager is passed in.
        if (horizontalHelper == null || horizontalHelper?.layoutManager != layoutManager) {
            horizontalHelper = OrientationHelper.createHorizontalHelper(layoutManager)
        }
        return horizontalHelper
    }
}
