/*
 * Gives every child the same left and right offset, the margin converted from dp to pixels,
 * whatever its position in the list.
 */
package bet.casino.ui.adapters.decorators

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import bet.core.dpToPx

/**
 * Spacing for a horizontal pack that holds a single game: the screen margin on both sides.
 * Size in dp.
 */
class CasinoSnapSingleSubItemDecorator(
    private val horizontalMargin: Int = 16,
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State,
    ) {
        // The default implementation zeroes the rect, so top and bottom stay 0.
        super.getItemOffsets(outRect, view, parent, state)
        outRect.left = horizontalMargin.dpToPx(view.context)
        outRect.right = horizontalMargin.dpToPx(view.context)
    }
}
