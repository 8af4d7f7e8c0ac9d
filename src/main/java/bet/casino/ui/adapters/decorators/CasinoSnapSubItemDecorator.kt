/*
 * Offsets the games of a horizontal list by adapter position. The first gets the margin before it,
 * each one ends with the spacing, and the last ends with the margin instead.
 */
package bet.casino.ui.adapters.decorators

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import bet.core.dpToPx

/**
 * Spacing for the games of a horizontal pack: the first item starts at the screen margin, each
 * item ends with the gap to the next one, and the last one ends at the screen margin. Sizes in dp.
 */
class CasinoSnapSubItemDecorator(
    private val horizontalMargin: Int = 16,
    private val itemSpacing: Int = 8,
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State,
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        val position = parent.getChildAdapterPosition(view)
        // A view being removed or not yet bound has no adapter position and keeps the zero offsets
        // set by super.
        if (position == RecyclerView.NO_POSITION) return
        // With a single item, position 0 is also the last, so it gets the margin on both sides.
        val lastPosition = (parent.adapter?.itemCount ?: 0) - 1
        outRect.left = if (position == 0) horizontalMargin.dpToPx(view.context) else 0
        outRect.right = if (position == lastPosition) {
            horizontalMargin.dpToPx(view.context)
        } else {
            itemSpacing.dpToPx(view.context)
        }
    }
}
