/*
 * Shows a list of RefundMessage rows. setData hands each new list to an AsyncListDiffer, which
 * compares it with the shown list using BetHistoryRefundMessageDiffUtils and then notifies this
 * adapter. Binding and the item count both read from the differ's current list.
 */
package bet.vulkan.ui.adapters.profile

import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.RecyclerView
import bet.vulkan.data.model.profile.history_bets.types.RefundMessage
import bet.vulkan.ui.adapters.diffs.BetHistoryRefundMessageDiffUtils
import bet.vulkan.ui.viewholders.bet_history.RefundMessageViewHolder

class BetHistoryRefundMessageAdapter : RecyclerView.Adapter<RefundMessageViewHolder>() {

    /**
     * The differ is created on first use, and it posts change notifications to this adapter once a
     * submitted list has been diffed.
     */
    private val asyncDiffUtil by lazy {
        AsyncListDiffer(
            this,
            BetHistoryRefundMessageDiffUtils()
        )
    }

    private val items get() = asyncDiffUtil.currentList

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RefundMessageViewHolder {
        return RefundMessageViewHolder.create(parent)
    }

    override fun onBindViewHolder(holder: RefundMessageViewHolder, position: Int) {
        items.getOrNull(position)?.let {
            holder.bind(it)
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    fun setData(data: MutableList<RefundMessage>) {
        asyncDiffUtil.submitList(data)
    }
}
