/*
 * Shows a profile menu button whose text is a string resource and which sends the item id to the
 * callback when tapped. The factory inflates the layout, and bind must run for each position
 * before the button shows the right text.
 */
package bet.vulkan.ui.viewholders.profile

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import bet.vulkan.data.model.profile.menu.ProfileButtonItem
import bet.vulkan.databinding.ItemProfileButtonBinding

internal class ProfileButtonItemViewHolder(
    private val view: ItemProfileButtonBinding,
    private val action: (String) -> Unit
) : RecyclerView.ViewHolder(view.root) {

    companion object {
        fun create(viewGroup: ViewGroup, action: (String) -> Unit):  ProfileButtonItemViewHolder = ProfileButtonItemViewHolder(
            ItemProfileButtonBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false), action)
    }

    fun bind(data: ProfileButtonItem) {
        view.btnItemProfile.text = view.root.context.getString(data.title)
        // Each bind replaces the listener, so a recycled holder reports only the id of the item it
        // currently shows.
        view.btnItemProfile.setOnClickListener { action.invoke(data.itemId) }
    }

}
