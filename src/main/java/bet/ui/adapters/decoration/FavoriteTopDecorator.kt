/*
 * Adds gaps of spaceInDp dp to a horizontal list, converting them to pixels on every call and
 * adding them to the offsets the base class set.
 */
package bet.ui.adapters.decoration

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import bet.core.dpToPx

/**
 * Separates the horizontally listed top sports of the favourites screen.
 */
class FavoriteTopDecorator(private val spaceInDp: Int = 8) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        // A view being removed has no adapter position and gets -1, so it gets no left gap.
        val position = parent.getChildAdapterPosition(view)
        // A gap before every item but the first, and after the last one.
        if (position > 0) outRect.left += spaceInDp.dpToPx(view.context)
        // Example with three items and the default 8: item 0 gets nothing, item 1 gets 8 dp on the
        // left, and item 2 gets 8 dp on both sides.
        if (position == state.itemCount - 1) outRect.right += spaceInDp.dpToPx(view.context)
    }
}
