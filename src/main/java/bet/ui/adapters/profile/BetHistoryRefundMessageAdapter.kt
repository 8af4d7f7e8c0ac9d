/*
 * Lists the refund messages of a bet history entry in a RecyclerView, with AsyncListDiffer working
 * out insertions, removals and changes in the background before it updates the rows. setData hands
 * each new list to the differ, and both binding and the item count read the differ's current list.
 */
package bet.ui.adapters.profile

import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.RecyclerView
import bet.data.model.profile.history_bets.types.RefundMessage
import bet.ui.adapters.diffs.BetHistoryRefundMessageDiffUtils
import bet.ui.viewholders.bet_history.RefundMessageViewHolder

class BetHistoryRefundMessageAdapter : RecyclerView.Adapter<RefundMessageViewHolder>() {
    private val asyncDiffUtil: AsyncListDiffer<RefundMessage> by lazy {
        AsyncListDiffer(this, BetHistoryRefundMessageDiffUtils())
    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): RefundMessageViewHolder = RefundMessageViewHolder.create(parent)

    override fun onBindViewHolder(holder: RefundMessageViewHolder, position: Int) {
        // A position missing from the current list is skipped instead of throwing.
        items.getOrNull(position)?.let { holder.bind(it) }
    }

    override fun getItemCount(): Int = items.size

    private val items: List<RefundMessage>
        get() = asyncDiffUtil.currentList

    fun setData(data: List<RefundMessage>) {
        asyncDiffUtil.submitList(data)
    }
}
