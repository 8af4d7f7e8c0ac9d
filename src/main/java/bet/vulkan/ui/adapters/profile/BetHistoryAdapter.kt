/*
 * Shows a paged bet history that mixes section rows, single bets and express bets, with an
 * AsyncListDiffer holding the current list. setData submits each page and appends a null entry as
 * a loading row while more pages can follow. getItemViewType picks the row kind from the item's
 * runtime class. The scroll listener, attached in onAttachedToRecyclerView, asks for the next page
 * through paginationEvent, passing the number of loaded bets as the offset. Clicks and refund
 * state changes from the bet holders are forwarded through clickEvent and refundStateChanged.
 */
package bet.vulkan.ui.adapters.profile

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.RecyclerView
import bet.core_ui.listeners.pagining.EStatusPagination
import bet.core_ui.listeners.pagining.PaginationScrollListener
import bet.vulkan.data.enums.EBetHistoryType
import bet.vulkan.data.model.profile.history_bets.types.BetHistoryExpress
import bet.vulkan.data.model.profile.history_bets.types.BetHistoryType
import bet.vulkan.data.model.profile.history_bets.types.BetOrdinary
import bet.vulkan.data.model.profile.history_bets.types.ECashOutState
import bet.vulkan.data.model.profile.history_bets.types.IBetHistory
import bet.vulkan.databinding.ItemPaginationLoadingBinding
import bet.vulkan.ui.adapters.diffs.BetHistoryDiffUtils
import bet.vulkan.ui.viewholders.LoadingViewHolder
import bet.vulkan.ui.viewholders.bet_history.BetHistoryExpressViewHolder
import bet.vulkan.ui.viewholders.bet_history.BetHistoryOrdinarViewHolder
import bet.vulkan.ui.viewholders.bet_history.BetHistoryTypeViewHolder
import data.enums.OddFormat

class BetHistoryAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * View type codes; LOADING_ITEM also covers the null placeholder and any item of an unlisted
     * type.
     */
    companion object {
        const val LOADING_ITEM = 0
        const val BET_HISTORY_TYPE = 1
        const val BET_HISTORY_ORDINAR = 2
        const val BET_HISTORY_EXPRESS = 3
    }

    var clickEvent: ((IBetHistory) -> Unit)? = null
    var paginationEvent: ((Int) -> Unit)? = null
    var refundStateChanged: ((String, ECashOutState) -> Unit)? = null

    /**
     * Lazy, because the differ needs this adapter as its update target.
     */
    private val asyncDiffUtil by lazy { AsyncListDiffer(this, BetHistoryDiffUtils()) }

    /**
     * When scrolling reaches the point where more data is needed, the listener asks for the next
     * page, using the current bet count as the offset.
     */
    private val paginationListener = PaginationScrollListener().apply {
        setNextData {
            paginationEvent?.invoke(getOffset())
        }
    }

    /**
     * Last tab shown, so the list scrolls to the top only once when the tab changes, after the new
     * list has been applied.
     */
    private var currentTab: EBetHistoryType = EBetHistoryType.UNCALCULATED
    private var currentOddFormat = OddFormat.STANDART

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return when (viewType) {
            BET_HISTORY_TYPE -> BetHistoryTypeViewHolder.create(parent)
            // The lambdas read the callback fields when a click happens, so callbacks assigned
            // after the holders were created are still reached.
            BET_HISTORY_ORDINAR -> BetHistoryOrdinarViewHolder.create(parent, { clickEvent?.invoke(it) }, { id, state -> refundStateChanged?.invoke(id, state) })
            BET_HISTORY_EXPRESS -> BetHistoryExpressViewHolder.create(parent, { clickEvent?.invoke(it) }, { id, state -> refundStateChanged?.invoke(id, state) })
            else -> {
                val viewBinding = ItemPaginationLoadingBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                LoadingViewHolder(viewBinding)
            }
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        // The null loading entry yields null here, so the loading row is left unbound.
        val item = getItems().getOrNull(position) ?: return
        when (getItemViewType(position)) {
            BET_HISTORY_TYPE -> (holder as BetHistoryTypeViewHolder).bind(item as BetHistoryType)
            BET_HISTORY_ORDINAR -> (holder as BetHistoryOrdinarViewHolder).bind(item as BetOrdinary, currentOddFormat)
            BET_HISTORY_EXPRESS -> (holder as BetHistoryExpressViewHolder).bind(item as BetHistoryExpress, currentOddFormat)
        }
    }

    override fun getItemViewType(position: Int): Int {
        return when (getItems().getOrNull(position)) {
            is BetOrdinary -> BET_HISTORY_ORDINAR
            is BetHistoryExpress -> BET_HISTORY_EXPRESS
            is BetHistoryType -> BET_HISTORY_TYPE
            else -> LOADING_ITEM
        }
    }

    override fun getItemCount(): Int {
        return getItems().size
    }

    private fun getItems() = asyncDiffUtil.currentList

    fun setData(
        list: List<IBetHistory>,
        tab: EBetHistoryType,
        state: EStatusPagination,
        oddFormat: OddFormat,
        scrollTop: () -> Unit
    ) {
        // If the first item's id changes, for example on a new first page, the list scrolls to the
        // top before the new data arrives; if both lists are empty, both ids are null and nothing
        // happens.
        val firstItemId = list.firstOrNull()?.itemId
        if (firstItemId != asyncDiffUtil.currentList.firstOrNull()?.itemId) {
            scrollTop()
        }
        paginationListener.setNewState(state)
        // Set before submitting, so rows bound from this list use the new odds format.
        currentOddFormat = oddFormat
        if (state == EStatusPagination.NEXT) {
            // Size before the submit, including any old loading row; 0 or 1 means nothing real was
            // shown yet, so the list scrolls to the top once the new page is applied.
            val count = itemCount
            val newList = mutableListOf<IBetHistory?>()
            newList.addAll(list)
            // trailing null is shown as the loading item
            newList.add(null)
            asyncDiffUtil.submitList(newList) {
                if (currentTab != tab) {
                    currentTab = tab
                    scrollTop()
                }
                if (count < 2) {
                    scrollTop()
                }
            }
        } else {
            // In any state other than NEXT, no loading row is appended.
            asyncDiffUtil.submitList(list) {
                if (currentTab != tab) {
                    currentTab = tab
                    scrollTop()
                }
            }
        }
    }

    private fun getOffset(): Int {
        // The offset counts only real bets; the loading placeholder is null and is not counted.
        // For example, 20 bets plus a loading row give 20.
        return if (getItemViewType(itemCount - 1) == 0) {
            asyncDiffUtil.currentList.filterIsInstance<IBetHistory>().size
        } else {
            asyncDiffUtil.currentList.filterIsInstance<IBetHistory>().size
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        recyclerView.addOnScrollListener(paginationListener)
    }

}
