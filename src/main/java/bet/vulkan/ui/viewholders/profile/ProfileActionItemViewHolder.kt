/*
 * Renders one profile menu row from the shared default layout, showing the item's title and image
 * and sending the item id and visible title to a callback on tap. The companion factory inflates
 * the binding without attaching it, and RecyclerView attaches it later; bind is then called for
 * each position the holder shows.
 */
package bet.vulkan.ui.viewholders.profile

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import bet.core.loadGlide
import bet.vulkan.data.model.profile.menu.ProfileActionItem
import bet.vulkan.databinding.ItemProfileDefaultBinding

internal class ProfileActionItemViewHolder(
    private val view: ItemProfileDefaultBinding,
    private val action: (String, CharSequence) -> Unit
) : RecyclerView.ViewHolder(view.root) {

    companion object {
        /**
         * Inflating with attachToRoot false keeps the parent's layout params on the root and
         * leaves the attaching to RecyclerView.
         */
        fun create(viewGroup: ViewGroup, action: (String, CharSequence) -> Unit):  ProfileActionItemViewHolder = ProfileActionItemViewHolder(ItemProfileDefaultBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false), action)
    }

    fun bind(data: ProfileActionItem) {
        view.tvTitle.text = data.title.getString(view.root.context)
        view.ivArrow.loadGlide(data.image)
        // The title is resolved again when tapped, so the callback gets the same text the row
        // shows along with its id.
        view.frameClick.setOnClickListener { action.invoke(data.itemId, data.title.getString(view.root.context)) }
    }
}
