/*
 * Binds a tappable profile row with a title, an arrow image and a second image, all taken from the
 * item. A tap on frameClick passes the item's id to the action given to create.
 */
package bet.ui.viewholders.profile

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import bet.core.loadGlide
import bet.data.model.profile.menu.ProfileSubImageItem
import bet.databinding.ItemProfileSubImageBinding

class ProfileSubImageItemViewHolder(
    private val view: ItemProfileSubImageBinding,
    private val action: (String) -> Unit
) : RecyclerView.ViewHolder(view.root) {

    fun bind(data: ProfileSubImageItem) {
        view.tvTitle.setText(data.title)
        view.ivArrow.loadGlide(data.image)
        view.ivSubImage.loadGlide(data.subImage)

        // The click listener is replaced on each bind, so it always captures the item now shown,
        // not one from an earlier bind.
        view.frameClick.setOnClickListener {
            action(data.getItemId())
        }
    }

    companion object {
        fun create(
            viewGroup: ViewGroup,
            action: (String) -> Unit
        ): ProfileSubImageItemViewHolder {
            val view = ItemProfileSubImageBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
            return ProfileSubImageItemViewHolder(view, action)
        }
    }
}
