/*
 * Shows a profile row that carries only a title and takes no action callback. create inflates the
 * layout and bind sets the title.
 */
package bet.ui.viewholders.profile

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import bet.data.model.profile.menu.ProfileSoonItem
import bet.databinding.ItemProfileSoonBinding

class ProfileSoonItemViewHolder(
    private val view: ItemProfileSoonBinding
) : RecyclerView.ViewHolder(view.root) {

    fun bind(data: ProfileSoonItem) {
        // The title is written on every bind, replacing whatever a recycled row showed.
        view.tvTitle.setText(data.title)

        view.frameClick.setOnClickListener {

        }
    }

    companion object {
        fun create(
            viewGroup: ViewGroup
        ): ProfileSoonItemViewHolder {
            val view = ItemProfileSoonBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
            return ProfileSoonItemViewHolder(view)
        }
    }
}
