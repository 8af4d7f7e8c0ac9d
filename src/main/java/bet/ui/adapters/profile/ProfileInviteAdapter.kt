/*
 * Shows invited friends grouped under date headers in one ListAdapter, diffed by
 * ProfileInviteDiffUtils. The type value of each item picks the row layout, and binding casts the
 * item to the class that layout expects.
 */
package bet.ui.adapters.profile

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import bet.data.model.profile.InvitedFriendHeader
import bet.data.model.profile.InvitedFriendItem
import bet.data.model.profile.InvitedFriendListItem
import bet.databinding.ItemProfileInvitedFriendsBinding
import bet.databinding.ItemProfileInvitedFriendsHeaderBinding
import bet.ui.adapters.diffs.ProfileInviteDiffUtils
import java.text.SimpleDateFormat
import java.util.Locale

class ProfileInviteAdapter :
    ListAdapter<InvitedFriendListItem, RecyclerView.ViewHolder>(ProfileInviteDiffUtils()) {

    companion object {
        /**
         * Type value for friend rows; any other value creates a header row.
         */
        private const val FRIEND_VIEW_TYPE = 1
    }

    inner class InvitedFriendViewHolder(val view: ItemProfileInvitedFriendsBinding) :
        RecyclerView.ViewHolder(view.root)

    inner class InvitedFriendDateHeaderViewHolder(val view: ItemProfileInvitedFriendsHeaderBinding) :
        RecyclerView.ViewHolder(view.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == FRIEND_VIEW_TYPE) {
            val view = ItemProfileInvitedFriendsBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            InvitedFriendViewHolder(view)
        } else {
            val view = ItemProfileInvitedFriendsHeaderBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            InvitedFriendDateHeaderViewHolder(view)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is InvitedFriendViewHolder -> {
                // The cast assumes that an item with type FRIEND_VIEW_TYPE is an
                // InvitedFriendItem; a mismatch throws ClassCastException.
                val item = getItem(position) as InvitedFriendItem
                // A new formatter is built on every bind. The US locale keeps English month
                // abbreviations, and the time uses the 24-hour clock in the default time zone.
                val formatter = SimpleDateFormat("MMM dd, HH:mm", Locale.US)
                holder.view.apply {
                    tvShareTime.text = formatter.format(item.createdAt)
                    tvName.text = item.name
                }
            }

            is InvitedFriendDateHeaderViewHolder -> {
                // Headers show the item's ready-made date text, so no formatting happens here.
                val item = getItem(position) as InvitedFriendHeader
                holder.view.tvDate.text = item.stringDate
            }
        }
    }

    /**
     * Returns the item's own type, not a value based on position; onCreateViewHolder compares it
     * with FRIEND_VIEW_TYPE.
     */
    override fun getItemViewType(position: Int): Int {
        return getItem(position).type
    }
}
