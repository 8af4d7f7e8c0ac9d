/*
 * Shows a mixed list of bet and casino category filters, held by an AsyncListDiffer that compares
 * items with FilterCategoryDiffUtils. Each position's view type comes from the item's class, and
 * the matching holder is created and bound. Click callbacks are nullable properties read at the
 * moment of each click, so they can be assigned or replaced after holders exist. setData submits a
 * new list. Once the diff is applied, the RecyclerTopScroller checks scrollState and may scroll to
 * the first selected item, through the action set by scrollAction.
 */
package bet.core_ui.adapters.core_filter_adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.RecyclerView
import bet.core.recycler_top_scroll.RecyclerTopScroller
import bet.core_models.categories.BetCategoryEntity
import bet.core_models.categories.CasinoCategoryEntity
import bet.core_models.categories.IBaseCategoryFilter
import bet.core_ui.adapters.filter_category.FilterCategoryDiffUtils

class CoreCategoryAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        private const val BET_CATEGORY = 1
        private const val CASINO_CATEGORY = 2
    }

    var actionClickCategory: ((id: String, position: Int, isSelected: Boolean) -> Unit)? = null
    var actionLongClickCategory: ((id: String) -> Unit)? = null
    /**
     * This is lazy because it is built with this adapter. The init block only stores a lambda and
     * does not touch it.
     */
    private val asyncDiffUtil by lazy { AsyncListDiffer(this, FilterCategoryDiffUtils()) }
    private val recyclerTopScroll = RecyclerTopScroller()

    init {
        // This gives -1 when no item is selected, because indexOfFirst finds no match.
        recyclerTopScroll.getScrollPosition = {
            asyncDiffUtil.currentList.indexOfFirst { it.isSelected }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == BET_CATEGORY) {
            // The forwarding lambdas use ?.invoke, so a click made before a callback is set is
            // ignored.
            CoreBetCategoryViewHolder.create(
                parent,
                { id, position, isSelected -> actionClickCategory?.invoke(id, position, isSelected) },
                { id -> actionLongClickCategory?.invoke(id) })
        } else {
            CoreCasinoCategoryViewHolder.create(
                parent,
                { id, position, isSelected -> actionClickCategory?.invoke(id, position, isSelected) },
                { id -> actionLongClickCategory?.invoke(id) })
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = asyncDiffUtil.currentList[position]
        when (getItemViewType(position)) {
            // When an item's class does not match its view type, the row is left unbound.
            BET_CATEGORY -> ((item as? BetCategoryEntity) ?: return).let { (holder as CoreBetCategoryViewHolder).bind(it) }
            CASINO_CATEGORY -> if (getItemViewType(position) == CASINO_CATEGORY)
                ((item as? CasinoCategoryEntity) ?: return).let { (holder as CoreCasinoCategoryViewHolder).bind(it) }
        }
    }

    override fun getItemCount(): Int = asyncDiffUtil.currentList.size

    /**
     * getOrNull turns an out-of-range position into null, and null or any item that is not a
     * BetCategoryEntity gets CASINO_CATEGORY.
     */
    override fun getItemViewType(position: Int): Int = asyncDiffUtil.currentList.getOrNull(position).let {
        if (it is BetCategoryEntity) BET_CATEGORY else CASINO_CATEGORY
    }

    fun setData(data: List<IBaseCategoryFilter>?, scrollState: String) {
        // A null or empty list returns early, which keeps the current items and skips the scroll
        // check.
        if (data.isNullOrEmpty()) return
        // The commit callback runs after currentList holds the new data, so the scroll position is
        // found from the updated selection.
        asyncDiffUtil.submitList(data) {
            recyclerTopScroll.checkScroll(scrollState)
        }
    }

    /**
     * This wraps the caller's function as scrollTopAction, and the scroller passes it the position
     * to scroll to.
     */
    fun scrollAction(scroll: (position: Int) -> Unit) {
        recyclerTopScroll.scrollTopAction = {
            scroll(it)
        }
    }
}
