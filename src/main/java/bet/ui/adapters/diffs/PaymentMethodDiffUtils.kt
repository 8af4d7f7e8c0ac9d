/*
 * Lets a RecyclerView differ keep payment method rows in place across list updates, moving a row
 * by its id and rebinding it when equals reports a change.
 */
package bet.ui.adapters.diffs

import androidx.recyclerview.widget.DiffUtil

import bet.data.model.payment.PaymentSetting

/**
 * Payment methods are matched by id; content uses full equality, so a changed selection rebinds the row.
 */
class PaymentMethodDiffUtils : DiffUtil.ItemCallback<PaymentSetting>() {
    override fun areItemsTheSame(oldItem: PaymentSetting, newItem: PaymentSetting): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: PaymentSetting, newItem: PaymentSetting): Boolean {
        return oldItem == newItem
    }
}
