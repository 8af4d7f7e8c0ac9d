/*
 * Guides a RecyclerView differ over the invited friends list, headers included: both kinds are
 * paired by id alone, and a pair whose equals fails is rebound.
 */
package bet.ui.adapters.diffs

import androidx.recyclerview.widget.DiffUtil

import bet.data.model.profile.InvitedFriendListItem

/**
 * Invited friends and their date headers are matched by id; content uses full equality.
 */
class ProfileInviteDiffUtils : DiffUtil.ItemCallback<InvitedFriendListItem>() {
    override fun areItemsTheSame(oldItem: InvitedFriendListItem, newItem: InvitedFriendListItem): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: InvitedFriendListItem, newItem: InvitedFriendListItem): Boolean {
        return oldItem == newItem
    }
}
