/*
 * Sizes every child to an equal share of the list's inner space along its orientation and turns
 * off scrolling in both directions. Each of the three layout-params factories lets the superclass
 * build the params and then passes them through spanLayoutSize. That method overwrites the width
 * (horizontal) or the height (vertical) with the padded space divided by the item count. The
 * result is that all items share the visible area without needing to scroll.
 */
package bet.vulkan.ui.adapter.managers

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import kotlin.math.roundToInt

class SpanningLinearLayoutManager: LinearLayoutManager {

    constructor(context: Context) : super(context)

    constructor(context: Context, orientation: Int, reverseLayout: Boolean)
            : super(context, orientation, reverseLayout)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int)
            : super(context, attrs, defStyleAttr, defStyleRes)

    override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams {
        val defaultLayout = super.generateDefaultLayoutParams()
        return spanLayoutSize(defaultLayout)
    }

    override fun generateLayoutParams(c: Context, attrs: AttributeSet): RecyclerView.LayoutParams {
        val defaultLayout = super.generateLayoutParams(c, attrs)
        return spanLayoutSize(defaultLayout)
    }

    override fun generateLayoutParams(lp: ViewGroup.LayoutParams): RecyclerView.LayoutParams {
        val defaultLayout = super.generateLayoutParams(lp)
        return spanLayoutSize(defaultLayout)
    }

    /**
     * Scrolling is disabled because the items are sized to fill the available space exactly.
     */
    override fun canScrollHorizontally(): Boolean = false

    override fun canScrollVertically(): Boolean = false

    /**
     * Example: width 1000 with 20 padding on each side leaves 960, so 3 items get 320 each, while
     * 1000 / 3 is rounded to 333. Only the dimension along the orientation is changed; the other
     * keeps the superclass value.
     */
    private fun spanLayoutSize(layoutParams: RecyclerView.LayoutParams): RecyclerView.LayoutParams {
        when (orientation) {
            HORIZONTAL -> layoutParams.width = (getHorizontalSpace().toDouble() / itemCount).roundToInt()
            VERTICAL -> layoutParams.height = (getVerticalSpace().toDouble() / itemCount).roundToInt()
        }
        return layoutParams
    }

    /**
     * Space excludes padding, so the children divide only the area inside it.
     */
    private fun getHorizontalSpace() = width - paddingRight - paddingLeft
    private fun getVerticalSpace() = height - paddingBottom - paddingTop
}
