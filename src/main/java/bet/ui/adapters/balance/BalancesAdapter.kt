/*
 * Shows one row per balance from a list that is fixed at construction. Each row's title joins the
 * group's localized name with the item's additional name, the icon comes from the group, and
 * toProfileValue formats the value with the currency code.
 */
package bet.ui.adapters.balance

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import bet.R
import bet.core.toProfileValue
import bet.core_models.balance.BalanceData
import bet.core_models.balance.EBalanceBonusGroup
import bet.databinding.ItemBalanceBinding

class BalancesAdapter(private val data: List<BalanceData>) :
    RecyclerView.Adapter<BalancesAdapter.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemBalanceBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(data[position])
    }

    inner class ViewHolder(private val binding: ItemBalanceBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(data: BalanceData) {
            binding.apply {
                // Balances in the OTHER group get green value text and all others get white. The
                // color is set on every bind because a recycled row would otherwise keep the
                // previous row's color.
                val colorRes = if (data.group == EBalanceBonusGroup.OTHER) {
                    R.color.green_700
                } else {
                    R.color.white
                }
                tvBalanceTitle.text =
                    "${root.context.getString(data.group.stringId)} ${data.additionalName}"
                ivBalanceIcon.setImageResource(data.group.iconId)
                tvBalanceValue.text = data.balance.toProfileValue(data.currencyCode)
                tvBalanceValue.setTextColor(ContextCompat.getColor(root.context, colorRes))
            }
        }
    }
}
