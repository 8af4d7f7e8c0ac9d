/*
 * Shows a profile menu entry as a single button whose text comes from the item's string resource.
 * A click passes the item id to the action callback supplied through create.
 */
package bet.ui.viewholders.profile

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import bet.data.model.profile.menu.ProfileButtonItem
import bet.databinding.ItemProfileButtonBinding

class ProfileButtonItemViewHolder(
    private val view: ItemProfileButtonBinding,
    private val action: (String) -> Unit
) : RecyclerView.ViewHolder(view.root) {

    fun bind(data: ProfileButtonItem) {
        with(view.btnItemProfile) {
            this.text = view.root.context.getString(data.title)
            // The listener is replaced on each bind, so a recycled button reports the current
            // item's id.
            setOnClickListener {
                action(data.getItemId())
            }
        }
    }

    companion object {
        fun create(
            viewGroup: ViewGroup,
            action: (String) -> Unit
        ): ProfileButtonItemViewHolder {
            val binding = ItemProfileButtonBinding.inflate(
                LayoutInflater.from(viewGroup.context),
                viewGroup,
                false
            )
            return ProfileButtonItemViewHolder(binding, action)
        }
    }
}
