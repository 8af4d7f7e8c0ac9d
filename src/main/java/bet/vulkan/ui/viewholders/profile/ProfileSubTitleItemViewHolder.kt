/*
 * Renders a profile menu row with a title from a string resource, an arrow image and a second line
 * of text, and sends the item id to the callback on tap. The factory inflates the binding without
 * attaching it, and each bind resets all views and the listener for the current item.
 */
package bet.vulkan.ui.viewholders.profile

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import bet.core.loadGlide
import bet.vulkan.data.model.profile.menu.ProfileSubTitleItem
import bet.vulkan.databinding.ItemProfileSubTitleBinding

internal class ProfileSubTitleItemViewHolder(
    private val view: ItemProfileSubTitleBinding,
    private val action: (String) -> Unit
) : RecyclerView.ViewHolder(view.root) {

    companion object {
        fun create( viewGroup: ViewGroup, action: (String) -> Unit):  ProfileSubTitleItemViewHolder = ProfileSubTitleItemViewHolder(ItemProfileSubTitleBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false), action)
    }

    fun bind(data: ProfileSubTitleItem) {
        view.apply {
            tvTitle.setText(data.title)
            ivArrow.loadGlide(data.image)
            // The subtitle is plain text set as it is, while the title above is looked up as a
            // string resource.
            ivSubTitle.text = data.subTitle
            frameClick.setOnClickListener{ action.invoke(data.itemId)}
        }
    }
}
