/*
 * Shows a fixed list of bonus balances as RecyclerView rows and passes the activation callback
 * into each row, so a row can report which bonus was toggled and whether to activate it.
 */
package bet.vulkan.ui.adapters.balance

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import bet.vulkan.ui.viewholders.balance.BalanceBonusItemViewHolder
import web.cms.PlayerBalanceCmsQuery

class BalanceBonusAdapter (
    private val data: List<PlayerBalanceCmsQuery.BonusBalance>,
    private val onActivateClick: (bonus: PlayerBalanceCmsQuery.BonusBalance, activate: Boolean) -> Unit
): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return BalanceBonusItemViewHolder.create(parent, onActivateClick)
    }

    override fun getItemCount(): Int = data.size

    /**
     * The cast holds because onCreateViewHolder only ever builds BalanceBonusItemViewHolder,
     * whatever the view type.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as BalanceBonusItemViewHolder).bind(data[position])
    }
}
