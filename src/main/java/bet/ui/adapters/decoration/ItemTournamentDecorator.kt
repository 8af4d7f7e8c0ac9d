/*
 * Draws a divider drawable to the right of each tournament filter item except the last, inside a
 * gap that getItemOffsets reserves. getItemOffsets widens every item but the last by twice
 * paddingDivider on the right. onDrawOver then places the drawable paddingDivider past that
 * child's right edge, so its left edge sits halfway into the gap.
 */
package bet.ui.adapters.decoration

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View

import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView

import bet.R
import bet.core.dpToPx

class ItemTournamentDecorator(context: Context, paddingInDp: Int = 4) : RecyclerView.ItemDecoration() {
    private var dividerDrawable: Drawable? = ContextCompat.getDrawable(context, R.drawable.shape_filter_tournament_line)
    /**
     * paddingInDp converted by dpToPx; the reserved gap is twice this value.
     */
    private var paddingDivider = paddingInDp.dpToPx(context)
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        if (parent.getChildAdapterPosition(view) == state.itemCount-1) return
        outRect.right += paddingDivider * 2
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // onDrawOver runs after the children are drawn, so the divider paints on top of them, and
        // only attached children are visited.
        parent.children.forEach { view ->
            if (parent.getChildAdapterPosition(view) != state.itemCount - 1) {
                val left = view.right + paddingDivider
                // Vertical bounds worked through with paddingTop 0, intrinsic height 20 and
                // paddingBottom 0: top is 0 + 20/2 = 10 and bottom is 10 + 20 - 0 = 30. A missing
                // drawable gives zero sizes and draws nothing.
                val top = parent.paddingTop + (dividerDrawable?.intrinsicHeight ?: 0) / 2
                val right = left + (dividerDrawable?.intrinsicWidth ?: 0)
                val bottom = top + (dividerDrawable?.intrinsicHeight ?: 0) - parent.paddingBottom
                dividerDrawable?.bounds = Rect(left, top, right, bottom)
                dividerDrawable?.draw(c)
            }
        }
    }
}
