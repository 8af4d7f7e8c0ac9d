/*
 * Shows a legal text block in a profile list, with no click handling. create inflates the row and
 * bind writes the item's text.
 */
package bet.ui.viewholders.profile

import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import bet.data.model.profile.menu.ProfileLegalWidgetItem
import bet.databinding.ItemProfileLegalWidgetBinding

class ProfileLegalWidgetViewHolder(
    private val view: ItemProfileLegalWidgetBinding
) : RecyclerView.ViewHolder(view.root) {

    fun bind(data: ProfileLegalWidgetItem) {
        view.tvLegalInfo.text = data.text
        // Alignment is set to start on every bind, whatever the layout declares.
        view.tvLegalInfo.gravity = Gravity.START
    }

    companion object {
        fun create(
            viewGroup: ViewGroup,
        ): ProfileLegalWidgetViewHolder {
            val view = ItemProfileLegalWidgetBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
            return ProfileLegalWidgetViewHolder(view)
        }
    }
}
