/*
 * Gives every card the same gap beneath it, converting bottomSpace from dp to pixels on each call.
 */
package bet.ui.adapters.decoration

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import bet.core.dpToPx

/**
 * Separates history cards with a gap of bottomSpace dp under every item.
 */
class HistoryBetDecorator(private val bottomSpace: Int = 8) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // The position is never looked up, so the gap does not depend on order or count.
        super.getItemOffsets(outRect, view, parent, state)
        // Every item, the last one too, gets the gap under it.
        outRect.bottom += bottomSpace.dpToPx(view.context)
    }
}
