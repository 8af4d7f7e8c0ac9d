/*
 * Makes a blank spacer row in a profile list, sized by the item. create inflates the layout and
 * bind sets the spacer's height.
 */
package bet.ui.viewholders.profile

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.RecyclerView
import bet.core.dpToPx
import bet.data.model.profile.menu.ProfilePaddingItem
import bet.databinding.ItemProfilePaddingBinding

class ProfilePaddingItemViewHolder(
    private val view: ItemProfilePaddingBinding
) : RecyclerView.ViewHolder(view.root) {

    fun bind(data: ProfilePaddingItem) {
        // updateLayoutParams applies the block and reassigns the params. Because the height is set
        // on every bind, a recycled spacer takes the current item's size.
        view.framePadding.updateLayoutParams {
            height = data.paddingTopDp.dpToPx(view.root.context)
        }
    }

    companion object {
        fun create(viewGroup: ViewGroup): ProfilePaddingItemViewHolder {
            val view = ItemProfilePaddingBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
            return ProfilePaddingItemViewHolder(view)
        }
    }
}
