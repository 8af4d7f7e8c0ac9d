/*
 * Shows a profile row with only a title from a string resource and no callback. Its tap listener
 * is empty on purpose, so a tap on the row starts nothing.
 */
package bet.vulkan.ui.viewholders.profile

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import bet.vulkan.data.model.profile.menu.ProfileSoonItem
import bet.vulkan.databinding.ItemProfileSoonBinding

internal class ProfileSoonItemViewHolder(
    private val view: ItemProfileSoonBinding
) : RecyclerView.ViewHolder(view.root) {

    companion object {
        fun create(viewGroup: ViewGroup): ProfileSoonItemViewHolder = ProfileSoonItemViewHolder(
            ItemProfileSoonBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
        )
    }

    fun bind(data: ProfileSoonItem) {
        view.tvTitle.setText(data.title)
        // Setting a listener, even an empty one, makes the frame clickable, so it takes the tap
        // and nothing happens.
        view.frameClick.setOnClickListener {  }
    }
}
