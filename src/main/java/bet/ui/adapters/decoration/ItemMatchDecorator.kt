/*
 * Adds spacing around match rows when the RecyclerView's adapter is a PagingMatchAdapter. Every
 * item gets topOffsetInDp, passed through dpToPx, on its left and right. Items of view types 2, 3
 * and 4 also get it on top, except at position 0, and the last item gets it at the bottom.
 */
package bet.ui.adapters.decoration

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import bet.core.dpToPx
import bet.ui.adapters.PagingMatchAdapter

class ItemMatchDecorator(private val topOffsetInDp: Int = 8) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        // Any other adapter gets no extra offsets, only whatever super set.
        if (parent.adapter !is PagingMatchAdapter) return
        val childAdapterPosition = parent.getChildAdapterPosition(view)
        val itemViewType = parent.adapter?.getItemViewType(childAdapterPosition)
        // Extra top offset for view types 4, 3 and 2 unless the item is the first one
        if (childAdapterPosition != 0) {
            if (itemViewType == 4) {
                outRect.top += topOffsetInDp.dpToPx(view.context)
            }
        }
        if (childAdapterPosition != 0) {
            if (itemViewType == 3 || itemViewType == 2) {
                outRect.top += topOffsetInDp.dpToPx(view.context)
            }
        }
        outRect.left += topOffsetInDp.dpToPx(view.context)
        outRect.right += topOffsetInDp.dpToPx(view.context)

        // state.itemCount is the adapter's item count, so only the final item gets the bottom gap.
        if (parent.getChildAdapterPosition(view) == state.itemCount - 1) {
            outRect.bottom += topOffsetInDp.dpToPx(view.context)
        }
    }
}
