/*
 * Shows a finite list as an endless carousel: it reports Int.MAX_VALUE items and folds each
 * adapter position onto the real list modulo its size. setData feeds an AsyncListDiffer, and after
 * the first non-empty commit initItemsComplete receives a start position in the middle of the
 * range. getFakePosition goes the other way, mapping real indexes back to adapter positions near
 * the visible item.
 */
package ui.base

import androidx.annotation.CallSuper
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListUpdateCallback
import androidx.recyclerview.widget.RecyclerView
import bet.core_ui.utils.banners.LoopAdapterListUpdate

abstract class BaseLoopAdapter<T> : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Lazy, so the abstract diffUtilsCallback() is first called after construction rather than
     * from the base constructor before the subclass is initialized; diff results go through
     * LoopAdapterListUpdate.
     */
    private val asyncDiffUtil = lazy {
        AsyncListDiffer(
            LoopAdapterListUpdate(this as RecyclerView.Adapter<RecyclerView.ViewHolder>),
            AsyncDifferConfig.Builder(diffUtilsCallback()).build()
        )
    }

    private var recyclerView: RecyclerView? = null

    /**
     * Runs after each list commit; setData never submits an empty list, so an empty old list
     * happens only on the first load, and then defaultPosition is computed from the new list.
     */
    private val payloadListener =
        AsyncListDiffer.ListListener<T> { oldList, _ ->
            if (oldList.isEmpty()) {
                initItemsComplete?.invoke(defaultPosition)
            }
        }

    var initItemsComplete: ((Int) -> Unit)? = null

    // A huge item count lets the list scroll endlessly in both directions
    override fun getItemCount() =
        if (asyncDiffUtil.value.currentList.isNotEmpty()) Int.MAX_VALUE else 0

    val realItemsCount: Int
        get() = asyncDiffUtil.value.currentList.size

    /**
     * Throws ArithmeticException on an empty list; with 3 items, adapter position 7 gives real
     * index 1.
     */
    fun getItemPosition(position: Int) =
        position % asyncDiffUtil.value.currentList.size

    /**
     * Maps a real index to an adapter position in the same cycle as currentPosition. With
     * defaultPosition D and 3 items, current D+7 gives offset 6, so index 2 maps to D+8; current
     * D-2 gives offset 0, so index 1 maps to D-(0+3-1)=D-2.
     */
    fun getFakePosition(position: Int): Int {
        val currentPosition = this.currentPosition
        return when {
            realItemsCount == 1 && position == 0 -> {
                currentPosition
            }

            currentPosition == defaultPosition && position == 0 -> {
                defaultPosition
            }

            currentPosition >= defaultPosition -> {
                getFakePositionRight(position, currentPosition)
            }

            else -> {
                getFakePositionLeft(position, currentPosition)
            }
        }
    }

    private fun getFakePositionLeft(position: Int, currentPosition: Int): Int {
        val offset = (defaultPosition - currentPosition) / realItemsCount * realItemsCount
        return defaultPosition - (offset + realItemsCount - position)
    }

    private fun getFakePositionRight(position: Int, currentPosition: Int): Int {
        val offset = (currentPosition - defaultPosition) / realItemsCount * realItemsCount
        return defaultPosition + (offset + position)
    }

    fun getItem(position: Int): T? {
        return if (asyncDiffUtil.value.currentList.isEmpty()) null
        else asyncDiffUtil.value.currentList
            .getOrNull(getItemPosition(position))
    }

    abstract fun diffUtilsCallback(): DiffUtil.ItemCallback<T>

    // Middle of the virtual range, aligned to the start of a full cycle of items
    private val defaultPosition
        get() = itemCount / 2 - itemCount / 2 % realItemsCount

    /**
     * Needs an attached RecyclerView with a LinearLayoutManager, otherwise the cast throws; falls
     * back to the first partly visible item when none is fully visible.
     */
    open val currentPosition: Int
        get() = with(recyclerView?.layoutManager as LinearLayoutManager) {
            val center =
                findFirstCompletelyVisibleItemPosition()
            if (center == RecyclerView.NO_POSITION) {
                findFirstVisibleItemPosition()
            } else {
                center
            }
        }

    /**
     * Null or empty input is ignored, so this never clears the list; a copy is submitted so later
     * changes to the caller's list cannot disturb the diff.
     */
    protected fun setData(data: List<T>?) {
        if (data.isNullOrEmpty()) return
        asyncDiffUtil.value.submitList(data.toList())
    }

    @CallSuper
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        asyncDiffUtil.value.addListListener(payloadListener)
        this.recyclerView = recyclerView
    }

    @CallSuper
    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        asyncDiffUtil.value.removeListListener(payloadListener)
        this.recyclerView = null
    }
}
