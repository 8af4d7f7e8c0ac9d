/*
 * Holds a label row with fixed content from its layout, so it has no bind step and no callback.
 * Only the companion factory creates it, by inflating the label layout into the parent without
 * attaching it.
 */
package bet.vulkan.ui.viewholders.profile

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import bet.vulkan.databinding.ItemProfileUaLabelBinding

internal class ProfileActionUALabelViewHolder(
    private val view: ItemProfileUaLabelBinding
) : RecyclerView.ViewHolder(view.root) {

    companion object {
        fun create(viewGroup: ViewGroup):  ProfileActionUALabelViewHolder = ProfileActionUALabelViewHolder(
            ItemProfileUaLabelBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
        )
    }

}
