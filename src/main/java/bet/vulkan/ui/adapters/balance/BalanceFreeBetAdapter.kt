/*
 * Lists free bets as RecyclerView rows. The adapter keeps one currency code for the whole list and
 * gives each row that code plus the bet's amount, so every free bet appears in the same currency.
 */
package bet.vulkan.ui.adapters.balance

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import bet.vulkan.ui.viewholders.balance.BalanceFreeBetItemViewHolder
import web.betting.fragment.ApolloFreebet

class BalanceFreeBetAdapter (
    private val currencyCode: String,
    private val data: List<ApolloFreebet>
) : RecyclerView.Adapter<BalanceFreeBetItemViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BalanceFreeBetItemViewHolder {
        return BalanceFreeBetItemViewHolder.create(parent)
    }

    override fun onBindViewHolder(holder: BalanceFreeBetItemViewHolder, position: Int) {
        holder.bind(currencyCode, data[position].amount)
    }

    override fun getItemCount(): Int = data.size
}
