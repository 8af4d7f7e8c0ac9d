/*
 * Shows a list of bonus balances: setData passes the list to an AsyncListDiffer, which works out
 * the changes off the main thread and updates this adapter. Each row binds the differ's current
 * item into a BalanceBonusItemViewHolder, which reports activation clicks through the constructor
 * callback.
 */
package bet.ui.adapters.balance

import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.RecyclerView
import bet.ui.adapters.diffs.BalanceBonusDiffUtils
import bet.ui.viewholders.balance.BalanceBonusItemViewHolder
import web.cms.PlayerBalanceCmsQuery

class BalanceBonusAdapter(
    private val onActivateClick: (bonus: PlayerBalanceCmsQuery.BonusBalance, isBalanceZero: Boolean) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val asyncDiffUtil by lazy {
        AsyncListDiffer(this, BalanceBonusDiffUtils())
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        BalanceBonusItemViewHolder.create(parent, onActivateClick)

    override fun getItemCount() = asyncDiffUtil.currentList.size

    fun setData(data: List<PlayerBalanceCmsQuery.BonusBalance>) {
        asyncDiffUtil.submitList(data)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // getOrNull skips binding when the position is outside the current list, so the row stays
        // as it was instead of throwing.
        asyncDiffUtil.currentList.getOrNull(position)?.let { data ->
            (holder as BalanceBonusItemViewHolder).bind(data)
        }
    }
}
