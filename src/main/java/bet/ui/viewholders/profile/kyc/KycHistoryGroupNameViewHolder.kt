/*
 * Shows the heading for one KYC document group in a RecyclerView row. The text is the group's own
 * string resource, resolved with the row's context so it follows that context's resources.
 */
package bet.ui.viewholders.profile.kyc

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import bet.data.enums.profile.kyc.EKycDocumentGroup
import bet.databinding.ItemKycHistoryGroupHeaderBinding

class KycHistoryGroupNameViewHolder(
    private val view: ItemKycHistoryGroupHeaderBinding
) : RecyclerView.ViewHolder(view.root) {

    fun bind(group: EKycDocumentGroup) {
        with(view) {
            tvBlockName.text = this.root.context.getString(group.textRes)
        }
    }

    companion object {
        fun create(viewGroup: ViewGroup): KycHistoryGroupNameViewHolder {
            val inflater = LayoutInflater.from(viewGroup.context)
            // Passing false for attachToParent leaves it to RecyclerView to add the row to the
            // parent.
            val root = ItemKycHistoryGroupHeaderBinding.inflate(inflater, viewGroup, false)
            return KycHistoryGroupNameViewHolder(root)
        }
    }
}
