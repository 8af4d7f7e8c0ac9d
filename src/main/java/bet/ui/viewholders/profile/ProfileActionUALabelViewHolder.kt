/*
 * Holds a fixed label row in the profile list. It has no bind method, so the inflated layout is
 * shown unchanged and the binding is not kept as a field.
 */
package bet.ui.viewholders.profile

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import bet.databinding.ItemProfileUaLabelBinding

class ProfileActionUALabelViewHolder(
    view: ItemProfileUaLabelBinding
) : RecyclerView.ViewHolder(view.root) {

    companion object {
        fun create(
            viewGroup: ViewGroup,
        ): ProfileActionUALabelViewHolder {
            val binding = ItemProfileUaLabelBinding.inflate(
                LayoutInflater.from(viewGroup.context),
                viewGroup,
                false
            )
            return ProfileActionUALabelViewHolder(binding)
        }
    }
}
