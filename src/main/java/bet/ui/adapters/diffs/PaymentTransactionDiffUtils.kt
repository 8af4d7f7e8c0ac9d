/*
 * Guides a RecyclerView differ over transaction lists: identity comes from the nested transaction
 * data's id, and only pairs that share it are compared in full.
 */
package bet.ui.adapters.diffs

import androidx.recyclerview.widget.DiffUtil

import bet.data.model.transactions.PaymentTransaction

/**
 * Transactions are matched by transaction id; content uses full equality.
 */
class PaymentTransactionDiffUtils : DiffUtil.ItemCallback<PaymentTransaction>() {
    override fun areItemsTheSame(oldItem: PaymentTransaction, newItem: PaymentTransaction): Boolean {
        return oldItem.transactionData.id == newItem.transactionData.id
    }

    override fun areContentsTheSame(oldItem: PaymentTransaction, newItem: PaymentTransaction): Boolean {
        return oldItem == newItem
    }
}
