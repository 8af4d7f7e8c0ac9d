/*
 * Shows one profile menu title row in a RecyclerView: create inflates the row layout into the
 * parent without attaching it, and bind copies the item's title into the row's text view.
 */
package bet.ui.viewholders.profile

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import bet.data.model.profile.menu.ProfileTitleItem
import bet.databinding.ItemProfileTitleBinding

class ProfileTitleItemViewHolder(
    private val view: ItemProfileTitleBinding,
) : RecyclerView.ViewHolder(view.root) {

    fun bind(data: ProfileTitleItem) {
        view.tvTitle.setText(data.title)
    }

    companion object {
        fun create(viewGroup: ViewGroup): ProfileTitleItemViewHolder =
            ProfileTitleItemViewHolder(
                ItemProfileTitleBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
            )
    }
}
