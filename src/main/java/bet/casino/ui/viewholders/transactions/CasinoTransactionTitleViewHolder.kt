/*
 * Shows a heading row in the casino transaction list. The inflated root is itself the text view.
 * bind puts a fixed "recent" string on it for the current month, and the title's own date text
 * otherwise.
 */
package bet.casino.ui.viewholders.transactions

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import bet.casino.R
import bet.casino.databinding.ItemCasinoTransactionTitleBinding
import bet.core_models.casino.CasinoTransaction

class CasinoTransactionTitleViewHolder(
    private val binding: ItemCasinoTransactionTitleBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(data: CasinoTransaction.Title) {
        // The when is an expression with only true and false branches, so isCurrentMonth must be a
        // non-null Boolean for this to compile.
        binding.root.text = when (data.isCurrentMonth) {
            true -> binding.root.context.getString(
                R.string.casino_transactions_recent
            )
            false -> data.date
        }
    }

    companion object {
        fun create(viewGroup: ViewGroup): CasinoTransactionTitleViewHolder {
            val binding = ItemCasinoTransactionTitleBinding.inflate(
                LayoutInflater.from(viewGroup.context),
                viewGroup,
                false
            )
            return CasinoTransactionTitleViewHolder(binding)
        }
    }
}
