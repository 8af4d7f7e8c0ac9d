/*
 * Sizes an empty spacer row in the profile list to the height the item asks for. It has no
 * callback, and each bind sets the height again, so a recycled holder never keeps the height of an
 * earlier item.
 */
package bet.vulkan.ui.viewholders.profile

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import bet.core.dpToPx
import bet.vulkan.data.model.profile.menu.ProfilePaddingItem
import bet.vulkan.databinding.ItemProfilePaddingBinding

internal class ProfilePaddingItemViewHolder(
    private val view: ItemProfilePaddingBinding
) : RecyclerView.ViewHolder(view.root) {

    companion object {
        fun create(viewGroup: ViewGroup):  ProfilePaddingItemViewHolder = ProfilePaddingItemViewHolder(
            ItemProfilePaddingBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
        )
    }

    fun bind(data: ProfilePaddingItem) {
        view.framePadding.apply {
            // Setting layoutParams back on the view makes it lay out again. Changing the height
            // field alone would not trigger a new layout.
            layoutParams = this.layoutParams.apply { height = data.paddingTopDp.dpToPx(view.root.context) }
        }
    }
}
