/*
 * Holds a divider row between groups of KYC history files. It has no bind method, so create only
 * inflates the layout, unattached, and the row never changes after that.
 */
package bet.ui.viewholders.profile.kyc

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import bet.databinding.ItemKycHistoryFilesGroupSeparatorBinding

class KycHistorySeparatorViewHolder(
    private val view: ItemKycHistoryFilesGroupSeparatorBinding
) : RecyclerView.ViewHolder(view.root) {

    companion object {
        fun create(viewGroup: ViewGroup): KycHistorySeparatorViewHolder {
            val inflater = LayoutInflater.from(viewGroup.context)
            val root = ItemKycHistoryFilesGroupSeparatorBinding.inflate(inflater, viewGroup, false)
            return KycHistorySeparatorViewHolder(root)
        }
    }
}
