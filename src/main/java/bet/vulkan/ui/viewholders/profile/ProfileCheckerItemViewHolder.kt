/*
 * Shows a titled switch for a profile setting and sends the item id and the requested state to the
 * callback. The switch does not keep the user's tap: it goes back to its old position, so the
 * shown state changes only when new data is bound.
 */
package bet.vulkan.ui.viewholders.profile

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import bet.vulkan.data.model.profile.menu.ProfileCheckerItem
import bet.vulkan.databinding.ItemProfileCheckerBinding

internal class ProfileCheckerItemViewHolder(
    private val view: ItemProfileCheckerBinding,
    private val action: (String, Boolean) -> Unit
) : RecyclerView.ViewHolder(view.root) {

    companion object {
        fun create(viewGroup: ViewGroup, action: (String, Boolean) -> Unit):  ProfileCheckerItemViewHolder = ProfileCheckerItemViewHolder(
            ItemProfileCheckerBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false), action)
    }

    fun bind(data: ProfileCheckerItem) {
        view.tvTitle.setText(data.title)
        // The previous item's listener is removed before the state is set, so this assignment never
        // reports through it.
        view.switchCompat.setOnCheckedChangeListener(null)
        view.switchCompat.isChecked = data.isEnable
        // The action gets the state the user asked for, so the code that owns the data decides
        // whether the setting changes and rebinds the row.
        view.switchCompat.setOnCheckedChangeListener { buttonView, isChecked ->
            action.invoke(data.itemId, isChecked)
            // Undo the user's toggle
            buttonView.isChecked = !isChecked
        }
    }
}
