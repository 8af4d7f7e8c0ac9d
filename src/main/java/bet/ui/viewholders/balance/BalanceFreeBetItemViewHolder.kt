/*
 * Holds one free-bet balance row: bind writes the amount followed by the currency code, so ("10",
 * "EUR") shows "10 EUR", and create inflates the item detached from its parent.
 */
package bet.ui.viewholders.balance

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import bet.databinding.ItemBalanceFreebetItemBinding

class BalanceFreeBetItemViewHolder(private val view: ItemBalanceFreebetItemBinding) :
    RecyclerView.ViewHolder(view.root) {

    fun bind(currencyCode: String, amount: String) {
        view.tvBonusBalanceAmount.text = "$amount $currencyCode"
    }

    companion object {
        fun create(viewGroup: ViewGroup) = BalanceFreeBetItemViewHolder(
            ItemBalanceFreebetItemBinding.inflate(
                LayoutInflater.from(viewGroup.context),
                viewGroup,
                false
            )
        )
    }
}
