/*
 * RecyclerView row that only shows a separator layout. It has no bind method, so create is all it
 * needs: it inflates the layout without attaching it to the parent, and every instance looks the
 * same.
 */
package bet.vulkan.ui.viewholders.profile.kyc

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import bet.vulkan.databinding.ItemKycHistoryFilesGroupSeparatorBinding

class KycHistorySeparatorViewHolder(
    private val view: ItemKycHistoryFilesGroupSeparatorBinding
) : RecyclerView.ViewHolder(view.root) {

    companion object {
        fun create(viewGroup: ViewGroup): KycHistorySeparatorViewHolder {
            val binding = ItemKycHistoryFilesGroupSeparatorBinding.inflate(
                LayoutInflater.from(viewGroup.context),
                viewGroup,
                false
            )

            return KycHistorySeparatorViewHolder(binding)
        }
    }
}
