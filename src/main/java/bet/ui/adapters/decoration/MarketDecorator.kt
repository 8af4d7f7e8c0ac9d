/*
 * Spaces vertical items by adding spaceInDp dp, converted to pixels, above each item after the
 * first; the offsets are added to what the base class set.
 */
package bet.ui.adapters.decoration

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import bet.core.dpToPx

/**
 * Separates vertically listed items (markets, card masks) with a gap above every item except the first.
 */
class MarketDecorator(private val spaceInDp: Int = 8) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        // A view without an adapter position gives -1 and so gets no gap.
        val position = parent.getChildAdapterPosition(view)
        // A gap above every item but the first.
        if (position > 0) outRect.top += spaceInDp.dpToPx(view.context)
    }
}
