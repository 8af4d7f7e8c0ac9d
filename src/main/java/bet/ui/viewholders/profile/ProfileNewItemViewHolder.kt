/*
 * Binds a tappable profile menu row. The title and arrow take the item's color, and the arrow
 * image comes from the item. A tap on frameClick passes the item's id to the action given to
 * create.
 */
package bet.ui.viewholders.profile

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import bet.core.loadGlide
import bet.data.model.profile.menu.ProfileNewItem
import bet.databinding.ItemProfileNewBinding

class ProfileNewItemViewHolder(
    private val view: ItemProfileNewBinding,
    private val action: (String) -> Unit
) : RecyclerView.ViewHolder(view.root) {

    fun bind(data: ProfileNewItem) {
        val context = view.root.context
        view.tvTitle.text = data.title.getString(context)

        // colorElements is resolved as a color resource id twice, once for the text and once for
        // the arrow tint, so both get the same color.
        view.tvTitle.setTextColor(ContextCompat.getColor(context, data.colorElements))
        view.ivArrow.setColorFilter(ContextCompat.getColor(context, data.colorElements))
        view.ivArrow.loadGlide(data.image)

        // A new listener holding this data is set on each bind, so a recycled row reports its
        // current item.
        view.frameClick.setOnClickListener {
            action(data.getItemId())
        }
    }

    companion object {
        fun create(
            viewGroup: ViewGroup,
            action: (String) -> Unit
        ): ProfileNewItemViewHolder {
            val view = ItemProfileNewBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
            return ProfileNewItemViewHolder(view, action)
        }
    }
}
