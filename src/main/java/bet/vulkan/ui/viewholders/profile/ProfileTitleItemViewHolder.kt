/*
 * Inflates a profile menu title row and shows a ProfileTitleItem's title in it; create builds the
 * holder once and bind fills it each time the row is shown.
 */
package bet.vulkan.ui.viewholders.profile

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import bet.vulkan.data.model.profile.menu.ProfileTitleItem
import bet.vulkan.databinding.ItemProfileTitleBinding

class ProfileTitleItemViewHolder(private val view: ItemProfileTitleBinding) :
	RecyclerView.ViewHolder(view.root) {

	fun bind(data: ProfileTitleItem) {
		view.tvTitle.setText(data.title)
	}

	companion object {
		fun create(viewGroup: ViewGroup): ProfileTitleItemViewHolder {
			// Passing false gives the row the parent's layout params without adding it, leaving
			// that to the RecyclerView.
			val binding = ItemProfileTitleBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
			return ProfileTitleItemViewHolder(binding)
		}

	}
}
