/*
 * RecyclerView header row that names a document group. create inflates the header layout without
 * attaching it, because RecyclerView adds rows itself. bind looks up the group's textRes string
 * resource through the row's context and shows it.
 */
package bet.vulkan.ui.viewholders.profile.kyc

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import bet.vulkan.data.enums.profile.kyc.EKycDocumentGroup
import bet.vulkan.databinding.ItemKycHistoryGroupHeaderBinding

class KycHistoryGroupNameViewHolder(
    private val view: ItemKycHistoryGroupHeaderBinding
) : RecyclerView.ViewHolder(view.root) {

    fun bind(group: EKycDocumentGroup) {
        view.tvBlockName.text = view.root.context.getString(group.textRes)
    }

    companion object {
        fun create(viewGroup: ViewGroup): KycHistoryGroupNameViewHolder {
            val binding = ItemKycHistoryGroupHeaderBinding.inflate(
                LayoutInflater.from(viewGroup.context),
                viewGroup,
                false
            )

            return KycHistoryGroupNameViewHolder(binding)
        }
    }
}
