/*
 * RecyclerView row that shows one card-mask string. create inflates the row layout without
 * attaching it to the parent, because RecyclerView attaches rows itself, and bind puts the string
 * into the text view.
 */
package bet.vulkan.ui.viewholders.profile.kyc

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import bet.vulkan.databinding.ItemKycCardMaskBinding

class KycCardMaskViewHolder(
    private val view: ItemKycCardMaskBinding
) : RecyclerView.ViewHolder(view.root) {

    fun bind(mask: String) {
        view.tvMask.text = mask
    }

    companion object {
        fun create(viewGroup: ViewGroup): KycCardMaskViewHolder {
            val binding = ItemKycCardMaskBinding.inflate(
                LayoutInflater.from(viewGroup.context),
                viewGroup,
                false
            )

            return KycCardMaskViewHolder(binding)
        }
    }
}
