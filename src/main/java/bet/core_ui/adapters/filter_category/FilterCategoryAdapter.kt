/*
 * Shows a mixed list of sports and casino category filters and tracks one selected item by id. New
 * lists pass through an AsyncListDiffer. After each diff, the rows for the old and new selection
 * are refreshed and the scroller is checked. A tap first moves the selection through selectItem,
 * then tells the outer callback whether the tapped item was already selected.
 */
package bet.core_ui.adapters.filter_category

import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.RecyclerView
import bet.core.recycler_top_scroll.RecyclerTopScroller
import bet.core_models.categories.BetCategoryEntity
import bet.core_models.categories.CasinoCategoryEntity
import bet.core_models.categories.IBaseCategoryFilter

@Deprecated(message = "Use CoreCategoryAdapter")
class FilterCategoryAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var clickCategory: ((String, Boolean, Int) -> Unit)? = null
    var clickCasinoCategory: ((String, String, Boolean, Int) -> Unit)? = null
    var longClickCategory: ((String) -> Unit)? = null

    private val asyncDiffUtil by lazy { AsyncListDiffer(this, FilterCategoryDiffUtils()) }
    private val recyclerTopScroll = RecyclerTopScroller()

    private var selectedItemId = ""

    companion object {
        private const val BET_CATEGORY = 1
        private const val CASINO_CATEGORY = 2
    }

    init {
        // The scroller asks for the selected row's index; indexOfFirst gives -1 when that id is
        // not in the list.
        recyclerTopScroll.getScrollPosition = {
            asyncDiffUtil.currentList.indexOfFirst { it.itemId == selectedItemId }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == BET_CATEGORY) {
            // selectItem runs before the callback, so the callback gets true when the same item is
            // tapped again.
            BetCategoryViewHolder.create(parent,
                { id, position -> clickCategory?.invoke(id, selectItem(id, position), position) },
                { longClickCategory?.invoke(it) })
        }
        else CasinoCategoryViewHolder.create(
            parent,
            { id, slug,position ->
                clickCasinoCategory?.invoke(
                    id,
                    slug,
                    selectItem(id, position),
                    position
                )
            },
            { longClickCategory?.invoke(it) })
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = asyncDiffUtil.currentList[position]
        if (getItemViewType(position) == BET_CATEGORY) {
            (holder as BetCategoryViewHolder).bind(item as? BetCategoryEntity ?: return,
                item.itemId == selectedItemId)
        }
        else if (getItemViewType(position) == CASINO_CATEGORY) {
            (holder as CasinoCategoryViewHolder).bind(item as? CasinoCategoryEntity ?: return,
                item.itemId == selectedItemId)
        }
    }

    override fun getItemCount(): Int = asyncDiffUtil.currentList.size

    override fun getItemViewType(position: Int): Int {
        // getOrNull keeps an out-of-range position from throwing; anything that is not a
        // BetCategoryEntity, null included, counts as a casino row.
        return if (asyncDiffUtil.currentList.getOrNull(
                position) is BetCategoryEntity
        ) BET_CATEGORY
        else CASINO_CATEGORY
    }

    fun setData(
        data: List<IBaseCategoryFilter>?, selectedId: String = "", scrollState: String? = null
    ) {
        // A null or empty list is ignored, and the current rows stay on screen.
        data ?: return
        if (data.isEmpty()) return
        val previousItemId = selectedItemId
        // With no selectedId given, the existing selection is kept.
        if (selectedId != "") this.selectedItemId = selectedId
        asyncDiffUtil.submitList(data) {
            // The diff compares items, not selection, so the old and new selected rows are
            // refreshed here once the new list is in place.
            if (previousItemId != selectedItemId) {
                asyncDiffUtil.currentList.forEachIndexed { index, item ->
                    if (item.itemId == previousItemId || item.itemId == selectedItemId) {
                        notifyItemChanged(index)
                    }
                }
            }
            // checkScroll runs only after the list is committed, so the index lookup sees the new
            // data.
            recyclerTopScroll.checkScroll(scrollState)
        }
    }

    fun scrollAction(scroll: (Int) -> Unit) {
        recyclerTopScroll.scrollTopAction = { scroll.invoke(it) }
    }

    /**
     * @param id is a new selected item id
     * @param position is a new selected item position in list
     * @return is the same item or not
     */
    private fun selectItem(id: String, position: Int): Boolean {
        // Example: with a selected at index 0, tapping b at index 3 notifies rows 0 and 3 and
        // returns false; tapping a again notifies row 0 twice and returns true.
        val isTheSameItem = selectedItemId == id
        val removeItemPosition =
            asyncDiffUtil.currentList.indexOfFirst { it.itemId == selectedItemId }
        selectedItemId = id
        notifyItemChanged(removeItemPosition)
        notifyItemChanged(position)
        return isTheSameItem
    }

}
