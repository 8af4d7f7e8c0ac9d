/*
 * Displays one free-bet balance row. bind writes the amount, then the currency code, so "10.00"
 * and "EUR" become "10.00 EUR". create inflates the row without attaching it to the parent.
 */
package bet.vulkan.ui.viewholders.balance

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import bet.vulkan.databinding.ItemBalanceFreebetItemBinding

class BalanceFreeBetItemViewHolder(private val view: ItemBalanceFreebetItemBinding) :
    RecyclerView.ViewHolder(view.root) {

    fun bind(currencyCode: String, amount: String) {
        view.tvBonusBalanceAmount.text = "$amount $currencyCode"
    }

    companion object {
        fun create(viewGroup: ViewGroup): BalanceFreeBetItemViewHolder {
            val view = LayoutInflater.from(viewGroup.context).run {
                ItemBalanceFreebetItemBinding.inflate(this, viewGroup, false)
            }
            return BalanceFreeBetItemViewHolder(view)
        }
    }
}
