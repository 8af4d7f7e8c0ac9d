package bet.ui.viewholders.profile

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import bet.data.model.profile.menu.ProfileCheckerItem
import bet.databinding.ItemProfileCheckerBinding

/**
 * Each toggle reports the item id and the requested state to action.
 */
class ProfileCheckerItemViewHolder(
    private val view: ItemProfileCheckerBinding,
    private val action: (String, Boolean) -> Unit
) : RecyclerView.ViewHolder(view.root) {

    fun bind(data: ProfileCheckerItem) {
        view.tvTitle.setText(data.title)
        // The former bind's listener is taken off before isChecked, so binding the stored state
        // never fires action. A toggle flips the switch back, leaving the shown state to follow
        // data.isEnable on a later bind.
        view.switchCompat.setOnCheckedChangeListener(null)
        view.switchCompat.isChecked = data.isEnable

        view.switchCompat.setOnCheckedChangeListener { button, isEnable ->
            action(data.getItemId(), isEnable)
            // Restore the previous state of the switch
            button.isChecked = !isEnable
        }
    }

    companion object {
        fun create(
            viewGroup: ViewGroup,
            action: (String, Boolean) -> Unit
        ): ProfileCheckerItemViewHolder {
            // Inflated with attachToRoot false, because RecyclerView attaches the item view
            // itself.
            val view = ItemProfileCheckerBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
            return ProfileCheckerItemViewHolder(view, action)
        }
    }
}
