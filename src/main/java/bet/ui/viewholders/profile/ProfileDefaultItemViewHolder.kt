/*
 * Shows a tappable profile menu row. Its title and arrow share one color from the item. create
 * inflates the layout and bind fills it. A tap on frameClick sends the item's id to the action
 * given to create.
 */
package bet.ui.viewholders.profile

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import bet.core.loadGlide
import bet.data.model.profile.menu.ProfileDefaultItem
import bet.databinding.ItemProfileDefaultBinding

class ProfileDefaultItemViewHolder(
    private val view: ItemProfileDefaultBinding,
    private val action: (String) -> Unit
) : RecyclerView.ViewHolder(view.root) {

    fun bind(data: ProfileDefaultItem) {
        val context = view.root.context
        view.tvTitle.text = data.title.getString(context)

        // colorElements is a color resource id. It is resolved once and used for both the title
        // text and the arrow tint.
        val color = ContextCompat.getColor(context, data.colorElements)
        view.tvTitle.setTextColor(color)
        view.ivArrow.setColorFilter(color)
        view.ivArrow.loadGlide(data.image)

        // The listener is replaced on every bind, so a recycled row reports the id of the item it
        // shows now.
        view.frameClick.setOnClickListener {
            action(data.getItemId())
        }
    }

    companion object {
        fun create(
            viewGroup: ViewGroup,
            action: (String) -> Unit
        ): ProfileDefaultItemViewHolder {
            val view = ItemProfileDefaultBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
            return ProfileDefaultItemViewHolder(view, action)
        }
    }
}
