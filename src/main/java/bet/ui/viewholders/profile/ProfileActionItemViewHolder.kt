/*
 * Shows a profile menu row with a title and an image taken from the item. A click passes the item
 * id and the title text to the action callback given to create.
 */
package bet.ui.viewholders.profile

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import bet.core.loadGlide
import bet.data.model.profile.menu.ProfileActionItem
import bet.databinding.ItemProfileDefaultBinding

class ProfileActionItemViewHolder(
    private val view: ItemProfileDefaultBinding,
    private val action: (String, CharSequence) -> Unit
) : RecyclerView.ViewHolder(view.root) {

    fun bind(data: ProfileActionItem) {
        val context = view.root.context

        view.tvTitle.setText(data.title.getString(context))

        view.ivArrow.loadGlide(data.image)
        view.frameClick.setOnClickListener {
            // The title is resolved against the context again on each click, so the callback
            // receives the text and not the item's title object.
            action.invoke(data.getItemId(), data.title.getString(context))
        }
    }

    companion object {
        fun create(
            viewGroup: ViewGroup,
            action: (String, CharSequence) -> Unit
        ): ProfileActionItemViewHolder {
            val binding = ItemProfileDefaultBinding.inflate(
                LayoutInflater.from(viewGroup.context),
                viewGroup,
                false
            )
            return ProfileActionItemViewHolder(binding, action)
        }
    }
}
