/*
 * Lets DiffUtil pair old and new transaction rows by id, so a kept row moves instead of being
 * recreated, and rebinds it only when equals reports a difference.
 */
package bet.casino.ui.adapters.transactions

import androidx.recyclerview.widget.DiffUtil
import bet.core_models.casino.CasinoTransaction

/**
 * Transactions and month titles share one id space (a title's id is its date text).
 */
class CasinoTransactionsDiffUtils : DiffUtil.ItemCallback<CasinoTransaction>() {
    override fun areItemsTheSame(oldItem: CasinoTransaction, newItem: CasinoTransaction): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: CasinoTransaction, newItem: CasinoTransaction): Boolean {
        return oldItem == newItem
    }
}
