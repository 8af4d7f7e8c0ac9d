/*
 * The setters only record values. build applies them to the RecyclerView in one pass and creates
 * the AutoScrollHandler, which startAutoScroll and stopAutoScroll then toggle. Values changed
 * after build reach the view only through reInitSize, which builds a new layout manager.
 */
package bet.core_ui.utils.banners

import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import bet.core_ui.adapters.layoutmanagers.BannersLayoutManager

/**
 * Builds a banner carousel on a RecyclerView: a horizontal BannersLayoutManager whose items are
 * narrowed by the constriction and spaced by the offset, an optional snap helper, and an
 * AutoScrollHandler that moves one item on every timeAutoScroll ms.
 */
class BannerCreator private constructor(private val recyclerView: RecyclerView?) : IBannerCreator {

    private var startPosition = 0
    private var snapHelper: SnapHelper? = null
    private var constrictionDp = 0
    private var offsetDp = 0
    private var itemAnimator: RecyclerView.ItemAnimator? = null
    private var lifecycle: LifecycleOwner? = null
    private var adapter: RecyclerView.Adapter<RecyclerView.ViewHolder>? = null
    private var timeAutoScroll = 0L
    /**
     * Both the layout manager and the scroll handler use this value.
     */
    private var animationSpeed = 400f
    private var autoScrollHandler: AutoScrollHandler? = null

    companion object {
        fun create(recyclerView: RecyclerView?): IBannerCreator = BannerCreator(recyclerView)
    }

    override fun setStartPosition(position: Int): IBannerCreator = apply { startPosition = position }
    override fun setSnapHelper(value: SnapHelper): IBannerCreator = apply { snapHelper = value }
    override fun setConstrictionItemsInDp(dp: Int): IBannerCreator = apply { constrictionDp = dp }
    override fun setOffsetOfItemsInDp(dp: Int): IBannerCreator = apply { offsetDp = dp }
    override fun setItemAnimator(animator: RecyclerView.ItemAnimator): IBannerCreator = apply { itemAnimator = animator }
    override fun setLifecycleFragment(value: LifecycleOwner): IBannerCreator = apply { lifecycle = value }
    override fun setAdapter(value: RecyclerView.Adapter<RecyclerView.ViewHolder>): IBannerCreator = apply { adapter = value }
    override fun setTimeAutoScroll(value: Long): IBannerCreator = apply { timeAutoScroll = value }
    override fun setScrollAnimationSpeed(value: Float): IBannerCreator = apply { animationSpeed = value }

    override fun build(): BannerCreator {
        // With a null RecyclerView nothing is set up and no handler exists, so the auto-scroll
        // toggles do nothing.
        val view = recyclerView ?: return this
        setLayoutManager(view)
        itemAnimator?.let { view.itemAnimator = it }
        // A SnapHelper throws IllegalStateException on attach if an OnFlingListener is already
        // set, so the listener is cleared first, also when build runs again.
        view.onFlingListener = null
        snapHelper?.attachToRecyclerView(view)
        // Set after the layout manager; a null adapter leaves the list empty.
        view.adapter = adapter
        // Offset scrolling is on only when the constriction is non-zero; the handler takes the
        // values as they are at this moment.
        autoScrollHandler = AutoScrollHandler(
            recyclerView = view,
            timeAutoScrollNext = timeAutoScroll,
            lifecycle = lifecycle,
            constrictionSize = constrictionDp,
            offsetOfItem = offsetDp,
            scrollWithOffset = constrictionDp != 0,
            animationSpeed = animationSpeed,
            startPosition = startPosition
        )
        return this
    }

    /** Lays the items out again with another width reduction and spacing (both in dp). */
    fun reInitSize(view: RecyclerView?, itemSpace: Int, itemWidth: Int, viewVisibility: Int) {
        // itemWidth feeds the constriction and itemSpace the offset; the handler keeps the values
        // it got in build.
        constrictionDp = itemWidth
        offsetDp = itemSpace
        view?.let { setLayoutManager(it) }
        view?.visibility = viewVisibility
    }

    fun startAutoScroll() {
        // Has no effect before build.
        autoScrollHandler?.isScrollEnabled = true
    }

    fun stopAutoScroll() {
        autoScrollHandler?.isScrollEnabled = false
    }

    private fun setLayoutManager(view: RecyclerView) {
        // A new layout manager on each call, given half the offset with integer division: 16 dp
        // becomes 8, and 15 becomes 7.
        view.layoutManager = BannersLayoutManager(view.context, constrictionDp, animationSpeed, offsetDp / 2)
    }
}
