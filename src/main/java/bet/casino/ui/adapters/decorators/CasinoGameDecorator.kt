/*
 * Sets each row's offsets from its span size. Full-width rows, and every row outside a
 * GridLayoutManager, get only the side margins. Tiles split the margins and gaps between them so
 * that every column ends up the same width.
 */
package bet.casino.ui.adapters.decorators

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import bet.core.dpToPx

/**
 * Spacing for the casino games list: game tiles (one span of the grid) get a gap on every side,
 * rows that span the whole grid (titles, packs, actions) only the horizontal margin.
 * Sizes are in dp.
 */
class CasinoGameDecorator(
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
        val context = view.context
        val layoutManager = parent.layoutManager as? GridLayoutManager
        val params = view.layoutParams as? GridLayoutManager.LayoutParams
        val spanCount = layoutManager?.spanCount ?: 1
        // Without grid layout params the row counts as full width, so it takes the branch below.
        val spanSize = params?.spanSize ?: spanCount
        val margin = horizontalMargin.dpToPx(context)
        if (layoutManager == null || spanSize >= spanCount) {
            outRect.left = margin
            outRect.right = margin
            return
        }
        // A tile: the outer tiles keep the screen margin, the gaps between tiles are split
        // between neighbours so every tile gets the same width.
        val spacing = itemSpacing.dpToPx(context)
        val column = params?.spanIndex ?: 0
        val total = margin * 2 + spacing * (spanCount - 1)
        val perItem = total / spanCount
        // With 2 columns at density 1, total is 40 and perItem 20; column 0 gets left 16 and right
        // 4, and column 1 gets left 4 and right 16, leaving an 8 px gap.
        outRect.left = margin + column * (spacing - perItem)
        outRect.right = perItem - outRect.left
        // Only tiles get a bottom gap; full-width rows have none.
        outRect.bottom = spacing
    }
}
