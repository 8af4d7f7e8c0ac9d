/*
 * Renders a tinted profile menu row: the title text and the arrow image share one color resource,
 * the image is loaded with the loadGlide helper, and a tap sends the item id to the callback. It
 * uses the same layout binding as the action row but reports only the id.
 */
package bet.vulkan.ui.viewholders.profile

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import bet.core.loadGlide
import bet.vulkan.data.model.profile.menu.ProfileDefaultItem
import bet.vulkan.databinding.ItemProfileDefaultBinding

internal class ProfileDefaultItemViewHolder(
    private val view: ItemProfileDefaultBinding,
    private val action: (String) -> Unit
) : RecyclerView.ViewHolder(view.root) {

    companion object {
        fun create( viewGroup: ViewGroup, action: (String) -> Unit):  ProfileDefaultItemViewHolder = ProfileDefaultItemViewHolder(ItemProfileDefaultBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false), action)
    }

    fun bind(data: ProfileDefaultItem) {
        view.apply {
            tvTitle.text = data.title.getString(root.context)
            // colorElements is a color resource id, resolved here through ContextCompat for the
            // holder's context.
            tvTitle.setTextColor(ContextCompat.getColor(root.context, data.colorElements))
            // A color filter on the ImageView tints whatever drawable it holds, so the image
            // loaded on the next line gets the same color.
            ivArrow.setColorFilter(ContextCompat.getColor(root.context, data.colorElements))
            ivArrow.loadGlide(data.image)
            frameClick.setOnClickListener{ action.invoke(data.itemId)}
        }
    }
}
