/*
 * Fluent contract for configuring a banner carousel: each setter returns the builder so calls
 * chain, and build() yields the BannerCreator. Settings cover start position, snapping, dp sizing,
 * item animation, lifecycle owner, adapter, auto-scroll delay and scroll animation speed.
 */
package bet.core_ui.utils.banners

import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper

interface IBannerCreator {
    fun setStartPosition(position: Int): IBannerCreator
    fun setSnapHelper(value: SnapHelper): IBannerCreator
    fun setConstrictionItemsInDp(dp: Int): IBannerCreator
    fun setOffsetOfItemsInDp(dp: Int): IBannerCreator
    fun setItemAnimator(animator: androidx.recyclerview.widget.RecyclerView.ItemAnimator): IBannerCreator
    fun setLifecycleFragment(value: LifecycleOwner): IBannerCreator
    fun setAdapter(value: androidx.recyclerview.widget.RecyclerView.Adapter<RecyclerView.ViewHolder>): IBannerCreator
    fun setTimeAutoScroll(value: Long): IBannerCreator
    fun setScrollAnimationSpeed(value: Float): IBannerCreator
    fun build(): BannerCreator
}
