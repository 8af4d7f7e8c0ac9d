/*
 * Adds spacing around PagingMatchAdapter rows: horizontal margins on every row, extra top space
 * before certain view types, and a bottom margin after the last item.
 */
package bet.vulkan.ui.adapters.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import bet.core.dpToPx
import bet.vulkan.ui.adapters.PagingMatchAdapter

class ItemMatchDecorator(private val topOffsetInDp: Int = 8) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        // Other adapters get no offsets at all.
        if (parent.adapter !is PagingMatchAdapter) return
        val itemPosition = parent.getChildAdapterPosition(view)
        val itemViewType = parent.adapter?.getItemViewType(itemPosition)
        // The first row never gets a top gap, so the list starts flush.
        if(itemPosition != 0 && itemViewType == 4){
            outRect.top += dpToPx(topOffsetInDp, view.context)
        }

        // With the default 8, a row of type 2, 3 or 4 at position 5 gets 8dp above it.
        if(itemPosition != 0 && (itemViewType == 3 || itemViewType == 2)){
            outRect.top += dpToPx(topOffsetInDp, view.context)
        }
        outRect.left += dpToPx(topOffsetInDp, view.context)
        outRect.right += dpToPx(topOffsetInDp, view.context)

        // Uses state.itemCount, so only the final item gets the bottom margin.
        if (parent.getChildAdapterPosition(view) == state.itemCount - 1) {
            outRect.bottom += dpToPx(topOffsetInDp, view.context)
        }
    }
}
