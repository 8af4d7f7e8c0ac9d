/*
 * Shows a paged list of casino transactions that mixes title rows, transaction rows and a loading
 * row, with the list held in an AsyncListDiffer. setData decides whether to append a trailing null
 * item, which is rendered as the loading row. It also passes the pagination state to a scroll
 * listener, and that listener calls actionNextScroll when it asks for more data. The listener is
 * added on attach; on detach, all scroll listeners are removed and the list is emptied.
 */
package bet.casino.ui.adapters.transactions

import android.view.ViewGroup

import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import bet.casino.ui.viewholders.LoadingViewHolder
import bet.casino.ui.viewholders.transactions.CasinoTransactionTitleViewHolder
import bet.casino.ui.viewholders.transactions.CasinoTransactionViewHolder
import bet.core_models.casino.CasinoTransaction
import bet.core_ui.listeners.pagining.EStatusPagination
import bet.core_ui.listeners.pagining.PaginationScrollListener

class CasinoTransactionsAdapter(
  actionNextScroll: () -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
  companion object {
    const val LOADING = 0
    const val TITLE = 1
    const val CASINO_TRANSACTIONS = 2
  }

  /**
   * Created on first access; its current list is the single source for the item count, the view
   * types and binding.
   */
  private val asyncDiffUtil: AsyncListDiffer<CasinoTransaction> by lazy {
    AsyncListDiffer(this, CasinoTransactionsDiffUtils())
  }

  private val scrollListener = PaginationScrollListener(10)

  init {
    scrollListener.setNextData {
      actionNextScroll()
    }
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    return when (viewType) {
      TITLE -> {
        CasinoTransactionTitleViewHolder.create(parent)
      }
      CASINO_TRANSACTIONS -> {
        CasinoTransactionViewHolder.create(parent)
      }
      else -> {
        // Any type other than TITLE or CASINO_TRANSACTIONS, including LOADING, gets the loading
        // holder.
        LoadingViewHolder.create(parent)
      }
    }
  }

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    when (val item = asyncDiffUtil.currentList.getOrNull(position)) {
      is CasinoTransaction.CasinoTransactionData ->
        (holder as? CasinoTransactionViewHolder)?.bind(item)
      is CasinoTransaction.Title ->
        (holder as? CasinoTransactionTitleViewHolder)?.bind(item)
      // A null slot is the loading row, so there is nothing to bind.
      null -> {}
    }
  }

  override fun getItemCount(): Int = asyncDiffUtil.currentList.size

  override fun getItemViewType(position: Int): Int {
    return when (asyncDiffUtil.currentList.getOrNull(position)) {
      is CasinoTransaction.CasinoTransactionData -> CASINO_TRANSACTIONS
      is CasinoTransaction.Title -> TITLE
      null -> LOADING
    }
  }

  override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
    super.onAttachedToRecyclerView(recyclerView)
    recyclerView.addOnScrollListener(scrollListener)
  }

  override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
    super.onDetachedFromRecyclerView(recyclerView)
    // Removes every scroll listener on the list, not only the pagination one.
    recyclerView.clearOnScrollListeners()
    (recyclerView.layoutManager as? GridLayoutManager)?.spanSizeLookup = null
    asyncDiffUtil.submitList(emptyList())
  }

  fun setData(
    data: List<CasinoTransaction>,
    state: EStatusPagination,
    result: () -> Unit,
  ) {
    // An empty list is submitted without updating the pagination state, and result is not called.
    if (data.isEmpty()) {
      asyncDiffUtil.submitList(data)
      return
    }

    scrollListener.setNewState(state)

    if (state == EStatusPagination.NEXT) {
      // A trailing null item is shown as the loading row
      val mutableList = mutableListOf<CasinoTransaction?>()
      mutableList.addAll(data)
      mutableList.add(null)
      // result runs only after the new list has been applied.
      asyncDiffUtil.submitList(mutableList) {
        result()
      }
    } else {
      asyncDiffUtil.submitList(data) {
        // Refreshes the last row with payload false once the new list is in place, then calls
        // result.
        notifyItemChanged(asyncDiffUtil.currentList.size - 1, false)
        result()
      }
    }
  }
}
