/*
 * Shows a paged bet history that mixes ordinary and express bet rows with a loading row. setData
 * feeds an AsyncListDiffer of nullable items. When the paging state is NEXT, a null is added at
 * the end and is drawn as the loading row. The view type comes from each item's class, and null or
 * missing items fall back to loading. The scroll listener is attached in onAttachedToRecyclerView
 * and asks for the next page through loadNext. Clicks and refund changes from the holders go out
 * through clickEvent and refundStateChanged.
 */
package bet.ui.adapters.profile

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.RecyclerView
import bet.core_models.OddFormat
import bet.core_ui.listeners.pagining.EStatusPagination
import bet.core_ui.listeners.pagining.PaginationScrollListener
import bet.data.enums.EBetHistoryType
import bet.data.model.profile.history_bets.types.BetHistory
import bet.data.model.profile.history_bets.types.BetHistoryRefund
import bet.databinding.ItemPaginationLoadingBinding
import bet.ui.adapters.diffs.BetHistoryDiffUtils
import bet.ui.viewholders.LoadingViewHolder
import bet.ui.viewholders.bet_history.BetHistoryExpressViewHolder
import bet.ui.viewholders.bet_history.BetHistoryOrdinarViewHolder

class BetHistoryAdapter() : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        /**
         * LOADING_ITEM is also the fallback type for any entry that is not a known bet class.
         */
        const val LOADING_ITEM = 0
        const val BET_HISTORY_ORDINAR = 1
        const val BET_HISTORY_EXPRESS = 2
    }

    private val asyncDiffUtil by lazy { AsyncListDiffer<BetHistory?>(this, BetHistoryDiffUtils()) }

    private val paginationListener = PaginationScrollListener()

    private var currentTab = EBetHistoryType.UNCALCULATED
    private var currentOddFormat = OddFormat.STANDART

    var loadNext: (() -> Unit)? = null
    var clickEvent: ((BetHistory) -> Unit)? = null
    var refundStateChanged: ((String, BetHistoryRefund) -> Unit)? = null
    /**
     * The lambda reads loadNext when it runs, so a loadNext assigned after construction still
     * takes effect.
     */
    init {
        paginationListener.setNextData {
            loadNext?.invoke()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            // The holders get lambdas that read clickEvent and refundStateChanged when an event
            // happens, so these can be set after the holders are created.
            BET_HISTORY_ORDINAR -> BetHistoryOrdinarViewHolder.create(parent, { data ->
                clickEvent?.invoke(data)
            }) { betId, refundState ->
                refundStateChanged?.invoke(betId, refundState)
            }
            BET_HISTORY_EXPRESS -> BetHistoryExpressViewHolder.create(parent, { data ->
                clickEvent?.invoke(data)
            }) { betId, refundState ->
                refundStateChanged?.invoke(betId, refundState)
            }
            else -> LoadingViewHolder(ItemPaginationLoadingBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }

    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The trailing null returns here, so the loading holder is never bound with data.
        val items = asyncDiffUtil.currentList.getOrNull(position) ?: return
        when (getItemViewType(position)) {
            BET_HISTORY_ORDINAR -> (holder as BetHistoryOrdinarViewHolder).bind(items as BetHistory.BetOrdinary, currentOddFormat)
            BET_HISTORY_EXPRESS -> (holder as BetHistoryExpressViewHolder).bind(items as BetHistory.BetHistoryExpress, currentOddFormat)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        // If the first payload is a BetHistory, only the refund part of the row is refreshed. Any
        // other payload falls back to super, which runs the full two-argument bind.
        val diffItem = (payloads.firstOrNull() as? BetHistory) ?: return super.onBindViewHolder(holder, position, payloads)
        when (getItemViewType(position)) {
            BET_HISTORY_ORDINAR -> (holder as BetHistoryOrdinarViewHolder).initRefund(diffItem as BetHistory.BetOrdinary)
            BET_HISTORY_EXPRESS -> (holder as BetHistoryExpressViewHolder).initRefund(diffItem as BetHistory.BetHistoryExpress)
        }
    }

    override fun getItemViewType(position: Int): Int {
        return when (asyncDiffUtil.currentList.getOrNull(position)) {
            is BetHistory.BetOrdinary -> BET_HISTORY_ORDINAR
            is BetHistory.BetHistoryExpress -> BET_HISTORY_EXPRESS
            else -> LOADING_ITEM
        }

    }

    /**
     * This counts the trailing null, so the loading row is included.
     */
    override fun getItemCount(): Int = items.size

    private val items get() = asyncDiffUtil.currentList


    fun setData(data: List<BetHistory>, tab: EBetHistoryType, state: EStatusPagination, oddFormat: OddFormat, scrollTop: () -> Unit) {

        val payload = data.firstOrNull()

        // If the first id differs from the current list's first id, the list jumps to the top
        // before the new list is submitted. When both lists are empty, both ids are null and there
        // is no scroll.
        if (payload?.id != asyncDiffUtil.currentList.firstOrNull()?.id) {
            scrollTop.invoke()
        }

        paginationListener.setNewState(state)

        currentOddFormat = oddFormat

        if (state == EStatusPagination.NEXT) {
            // This size is taken before the submit, so it is the old row count, including any old
            // loading row.
            val size = itemCount
            val result = arrayListOf<BetHistory?>()
            result.addAll(data)
            // trailing null is shown as the loading item
            result.add(null)
            asyncDiffUtil.submitList(result) {
                // The tab is compared inside the commit callback, so the scroll happens after the
                // new tab's rows are in place.
                if (currentTab != tab) {
                    currentTab = tab
                    scrollTop.invoke()
                }

                // For example, if the old list held only the loading row (size 1), the list
                // scrolls to the top once the first page arrives.
                if (size < 2) {
                    scrollTop.invoke()
                }
            }
        } else {
            // Any state other than NEXT gets the plain list, with no loading row.
            asyncDiffUtil.submitList(data) {
                if (currentTab != tab) {
                    currentTab = tab
                    scrollTop.invoke()
                }
            }
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // The listener is added on every attach, and it is what triggers loadNext.
        recyclerView.addOnScrollListener(paginationListener)
    }

}
