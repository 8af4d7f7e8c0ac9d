/*
 * Separates horizontally laid out tournament items. It reserves a gap to the right of each item
 * except the last, then draws a divider drawable inside that gap over the children.
 */
package bet.vulkan.ui.adapters.decoration

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import bet.core.dpToPx
import bet.vulkan.R

class ItemTournamentDecorator(context: Context, paddingInDp: Int = 4) : RecyclerView.ItemDecoration() {

    private var dividerDrawable: Drawable? = ContextCompat.getDrawable(context, R.drawable.shape_filter_tournament_line)
    /**
     * Converted once at construction, so later density changes are not picked up.
     */
    private var paddingDivider: Int = dpToPx(paddingInDp, context)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        // The last item gets no gap, matching onDrawOver, which skips it too.
        if (parent.getChildAdapterPosition(view) == state.itemCount - 1) return
        // Reserves twice the padding; with the default 4dp that is 8dp.
        outRect.right += paddingDivider * 2
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        parent.children.forEach { view ->
            if (parent.getChildAdapterPosition(view) == state.itemCount - 1) return@forEach

            // The divider starts one padding past the item's right edge, in the middle of the
            // reserved gap.
            val left = view.right + paddingDivider
            // If the drawable failed to load, its sizes count as zero and the safe calls below
            // draw nothing.
            val top = parent.paddingTop + (dividerDrawable?.intrinsicHeight ?: 0) / 2
            val right = left + (dividerDrawable?.intrinsicWidth ?: 0)
            // With paddingTop 0, paddingBottom 0 and a 20px tall drawable, top is 10 and bottom is
            // 30.
            val bottom = top + (dividerDrawable?.intrinsicHeight ?: 0) - parent.paddingBottom

            val bounds = Rect(left, top, right, bottom)
            dividerDrawable?.bounds = bounds
            dividerDrawable?.draw(c)
        }
    }
}
