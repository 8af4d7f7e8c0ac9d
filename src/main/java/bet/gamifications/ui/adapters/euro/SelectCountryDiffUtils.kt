/*
 * DiffUtil callback that compares the TeamData rows of the Euro team selection list.
 */
package bet.gamifications.ui.adapters.euro

import androidx.recyclerview.widget.DiffUtil
import bet.gamifications.data.euro.TeamData

/**
 * Teams are the same by id. When only the selection flag changed, the new flag is the payload, so
 * the row rebinds its selection alone.
 */
internal class SelectCountryDiffUtils : DiffUtil.ItemCallback<TeamData>() {

    override fun areItemsTheSame(oldItem: TeamData, newItem: TeamData): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: TeamData, newItem: TeamData): Boolean {
        return oldItem == newItem
    }

    override fun getChangePayload(oldItem: TeamData, newItem: TeamData): Any? {
        // The old item with the new flag copied in equals the new item only if nothing else
        // changed; for example, when only isSelected goes from false to true the payload is true,
        // while any other changed field gives null and a full rebind.
        return if (oldItem.copy(isSelected = newItem.isSelected) == newItem) newItem.isSelected else null
    }
}
