/*
 * Binds a list of freebets that is fixed at construction, and each row shows one freebet's amount
 * with the shared currency code; showing a changed list means creating a new adapter.
 */
package bet.ui.adapters.balance

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import bet.ui.viewholders.balance.BalanceFreeBetItemViewHolder
import web.betting.fragment.ApolloFreebet

@Deprecated("old UI")
class BalanceFreeBetAdapter(
    private val currencyCode: String,
    private val data: List<ApolloFreebet>
) : RecyclerView.Adapter<BalanceFreeBetItemViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        BalanceFreeBetItemViewHolder.create(parent)

    override fun onBindViewHolder(holder: BalanceFreeBetItemViewHolder, position: Int) {
        holder.bind(currencyCode, data[position].amount)
    }

    override fun getItemCount() = data.size
}
