/*
 * Lists insurance bets from a list that is fixed at construction, with one row per item showing a
 * single value text.
 */
package bet.ui.adapters.balance

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import bet.data.model.bets.InsuranceBet
import bet.databinding.ItemInsuranceBalanceBinding
import bet.utils.removeEndZero

class BalanceInsurancesAdapter(private val data: List<InsuranceBet>) :
    RecyclerView.Adapter<BalanceInsurancesAdapter.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemInsuranceBalanceBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        )
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(data[position])
    }

    inner class ViewHolder(private val binding: ItemInsuranceBalanceBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: InsuranceBet) {
            // Amount takes priority over percent: when amount is set, the row shows it formatted
            // by removeEndZero followed by the currency code. The percent with a % sign is shown
            // only when amount is null, and with neither set the text is cleared, so a recycled
            // row keeps no stale value.
            binding.tvInsuranceValue.text = when {
                item.amount != null -> ("${item.amount.removeEndZero()} ${item.currencyCode}")
                item.percent != null -> ("${item.percent.removeEndZero()}%")
                else -> ""
            }
        }
    }
}
