/*
 * Renders a profile menu row with a title from a string resource and two loaded images, the arrow
 * and a second sub-image, and sends the item id to the callback on tap. The factory inflates the
 * binding without attaching it, and bind refreshes every view and the listener for each position.
 */
package bet.vulkan.ui.viewholders.profile

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import bet.core.loadGlide
import bet.vulkan.data.model.profile.menu.ProfileSubImageItem
import bet.vulkan.databinding.ItemProfileSubImageBinding

internal class ProfileSubImageItemViewHolder(
    private val view: ItemProfileSubImageBinding,
    private val action: (String) -> Unit
) : RecyclerView.ViewHolder(view.root) {

    companion object {
        fun create( viewGroup: ViewGroup, action: (String) -> Unit):  ProfileSubImageItemViewHolder = ProfileSubImageItemViewHolder(ItemProfileSubImageBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false), action)
    }

    fun bind(data: ProfileSubImageItem) {
        view.apply {
            tvTitle.setText(data.title)
            ivArrow.loadGlide(data.image)
            // Both images are set on every bind, so a recycled row cannot keep a picture from an
            // earlier item.
            ivSubImage.loadGlide(data.subImage)
            frameClick.setOnClickListener{ action.invoke(data.itemId)}
        }
    }
}
