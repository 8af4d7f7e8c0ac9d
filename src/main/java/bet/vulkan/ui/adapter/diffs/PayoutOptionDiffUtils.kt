/*
 * Tells DiffUtil how two lists of payment-method rows differ. Payout and deposit options match by
 * method id and error rows by type, and each type then compares one field for content. Rows of
 * different types never match.
 */
package bet.vulkan.ui.adapter.diffs

import androidx.recyclerview.widget.DiffUtil

import bet.vulkan.data.models.profile.DepositOption
import bet.vulkan.data.models.profile.IPayMarker
import bet.vulkan.data.models.profile.OptionError
import bet.vulkan.data.models.profile.PayoutOption

class PayoutOptionDiffUtils : DiffUtil.ItemCallback<IPayMarker>() {

    override fun areItemsTheSame(oldItem: IPayMarker, newItem: IPayMarker): Boolean {

        if (oldItem is PayoutOption && newItem is PayoutOption) {
            return oldItem.methodId == newItem.methodId
        }

        if (oldItem is DepositOption && newItem is DepositOption) {
            return oldItem.methodId == newItem.methodId
        }

        if (oldItem is OptionError && newItem is OptionError) {
            return oldItem.type == newItem.type
        }

        return false
    }

    /**
     * Only availability or the error message counts as content, so a payout option whose
     * isAvailable flips from true to false is redrawn. Changes to other fields go undetected. With
     * no payload given, changed rows are fully rebound.
     */
    override fun areContentsTheSame(oldItem: IPayMarker, newItem: IPayMarker): Boolean {

        if (oldItem is PayoutOption && newItem is PayoutOption) {
            return oldItem.isAvailable == newItem.isAvailable
        }

        if (oldItem is DepositOption && newItem is DepositOption) {
            return oldItem.isAvailable == newItem.isAvailable
        }

        if (oldItem is OptionError && newItem is OptionError) {
            return oldItem.message == newItem.message
        }

        return false
    }

}
