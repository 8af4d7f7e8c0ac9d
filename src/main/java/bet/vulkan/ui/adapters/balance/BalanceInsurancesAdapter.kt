/*
 * Shows insurance bets as RecyclerView rows. Each row is a single text line that describes the
 * insurance either as a fixed amount with its currency or as a percentage.
 */
package bet.vulkan.ui.adapters.balance

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import bet.vulkan.data.model.InsuranceBet
import bet.vulkan.databinding.ItemInsuranceBalanceBinding
import bet.vulkan.utils.removeEndZero

class BalanceInsurancesAdapter(private val data: List<InsuranceBet>) :
    RecyclerView.Adapter<BalanceInsurancesAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemInsuranceBalanceBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun getItemCount(): Int = data.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(data[position])
    }

    inner class ViewHolder(private val binding: ItemInsuranceBalanceBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: InsuranceBet) {
            binding.apply {
                // An amount takes priority when both values are set, and is followed by a space
                // and the currency code. A percent gets a trailing % sign. With neither value set,
                // the field is cleared to empty text.
                tvInsuranceValue.setText(
                    if (item.amount != null) "${item.amount.removeEndZero()} ${item.currencyCode}"
                    else if (item.percent != null) "${item.percent.removeEndZero()}%"
                    else ""
                )
            }
        }
    }
}
