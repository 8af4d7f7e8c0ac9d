/*
 * Base adapter for looping lists. In loop mode it reports Int.MAX_VALUE items and maps each
 * adapter position onto a real item by modulo. An AsyncListDiffer works out list changes and
 * passes them on through LoopAdapterListUpdate. Once the first non-empty list lands,
 * initItemsComplete gets a start position near the middle of that range, aligned to the real item
 * count. getFakePosition needs the adapter attached, since it reads the visible position from the
 * layout manager.
 */
package bet.core_ui.base

import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import bet.core_ui.utils.banners.LoopAdapterListUpdate

abstract class BaseLoopAdapter<T> : RecyclerView.Adapter<RecyclerView.ViewHolder>(){

    var initItemsComplete: ((defaultPosition: Int) -> Unit)? = null
    protected var useLoopScroll = true

    private val asyncDiffUtil: AsyncListDiffer<T> by lazy {
        AsyncListDiffer(LoopAdapterListUpdate(this), AsyncDifferConfig.Builder(diffUtilsCallback()).build())
    }

    // Reports the starting position once the first non-empty list has been applied
    private val payloadListener = AsyncListDiffer.ListListener<T> { oldValue, newValue ->
        if (oldValue.isNotEmpty() || newValue.isEmpty()) return@ListListener
        initItemsComplete?.invoke(getDefaultPosition())
    }
    private var recyclerView: RecyclerView? = null

    abstract fun diffUtilsCallback(): DiffUtil.ItemCallback<T>

    // In loop mode the adapter reports a practically endless count so scrolling can wrap around
    override fun getItemCount(): Int = if (asyncDiffUtil.currentList.isNullOrEmpty()) 0 else if (useLoopScroll) Int.MAX_VALUE else asyncDiffUtil.currentList.size
    fun getRealItemsCount(): Int = asyncDiffUtil.currentList.size

    /**
     * Requires a non-empty list: position 12 with 5 items maps to item 2.
     */
    fun getItemPosition(position: Int): Int = position % asyncDiffUtil.currentList.size

    fun getFakePosition(position: Int): Int {
        val currentPosition = getCurrentPosition()
        if (!useLoopScroll) return position
        // With a single item, asking for item 0 returns the current position so no scroll happens.
        if (getRealItemsCount() == 1 && position == 0) return currentPosition
        if (currentPosition == getDefaultPosition() && position == 0) return getDefaultPosition()
        return if (currentPosition >= getDefaultPosition()) getFakePositionRight(position, currentPosition)
        else getFakePositionLeft(position, currentPosition)
    }

    private fun getFakePositionLeft(position: Int, currentPosition: Int): Int {
        val leftDiff = (getDefaultPosition() - currentPosition) / getRealItemsCount() * getRealItemsCount()
        return getDefaultPosition() - (leftDiff + getRealItemsCount() - position)
    }

    private fun getFakePositionRight(position: Int, currentPosition: Int): Int {
        // Snaps to the block of real items that holds the current position. With 5 items, default
        // D and current D+7, position 2 gives D+5+2 = D+7, and on the left current D−3 gives
        // D−(0+5−2) = D−3.
        val rightDiff = (currentPosition - getDefaultPosition()) / getRealItemsCount() * getRealItemsCount()
        return getDefaultPosition() + (rightDiff + position)
    }

    fun getItem(position: Int): T? = if (asyncDiffUtil.currentList.isEmpty()) null else asyncDiffUtil.currentList.getOrNull(getItemPosition(position))
    /**
     * In loop mode with 5 items, Int.MAX_VALUE / 2 = 1073741823 and 1073741823 % 5 = 3, giving
     * 1073741820, which maps to item 0.
     */
    private fun getDefaultPosition(): Int = (getItemCount().div(2)) - ((getItemCount().div(2)) % getRealItemsCount())

    open fun getCurrentPosition(): Int {
        // The adapter must be attached to a RecyclerView with a LinearLayoutManager, or this cast
        // fails.
        val linearLayoutManager = recyclerView?.layoutManager as LinearLayoutManager
        val lastFullVisibleItemPosition = linearLayoutManager.findFirstCompletelyVisibleItemPosition()
        return if (lastFullVisibleItemPosition == -1) linearLayoutManager.findFirstVisibleItemPosition()
        else lastFullVisibleItemPosition
    }

    protected fun setData(data: List<T>?) {
        // A null list becomes empty, and the copy keeps later changes to the caller's list from
        // reaching the differ.
        asyncDiffUtil.submitList(data?.toList() ?: emptyList())
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        asyncDiffUtil.addListListener(payloadListener)
        this.recyclerView = recyclerView
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        asyncDiffUtil.removeListListener(payloadListener)
        this.recyclerView = null
    }
}
