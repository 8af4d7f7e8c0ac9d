/*
 * Binds a tappable profile row with a title, an arrow image and a subtitle text. A tap on
 * frameClick sends the item's id to the action passed to create.
 */
package bet.ui.viewholders.profile

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import bet.core.loadGlide
import bet.data.model.profile.menu.ProfileSubTitleItem
import bet.databinding.ItemProfileSubTitleBinding

class ProfileSubTitleItemViewHolder(
    private val view: ItemProfileSubTitleBinding,
    private val action: (String) -> Unit
) : RecyclerView.ViewHolder(view.root) {

    fun bind(data: ProfileSubTitleItem) {
        view.tvTitle.setText(data.title)
        view.ivArrow.loadGlide(data.image)
        // ivSubTitle is given text through setText and holds the item's subTitle.
        view.ivSubTitle.setText(data.subTitle)

        // Each bind sets a new listener tied to this data, so a recycled row reports the current
        // item's id.
        view.frameClick.setOnClickListener {
            action(data.getItemId())
        }
    }

    companion object {
        fun create(
            viewGroup: ViewGroup,
            action: (String) -> Unit
        ): ProfileSubTitleItemViewHolder {
            val view = ItemProfileSubTitleBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
            return ProfileSubTitleItemViewHolder(view, action)
        }
    }
}
