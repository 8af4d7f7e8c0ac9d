/*
 * Lists invited friends grouped under date headers, using a ListAdapter with
 * ProfileInviteDiffUtils to handle list updates. The type value of each item drives
 * getItemViewType. That value selects the row or header holder in onCreateViewHolder, and
 * onBindViewHolder casts the item to the matching model.
 */
package bet.vulkan.ui.adapter.profile

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import bet.vulkan.data.models.profile.InvitedFriendHeader
import bet.vulkan.data.models.profile.InvitedFriendItem
import bet.vulkan.data.models.profile.InvitedFriendListItem
import bet.vulkan.databinding.ItemProfileInvitedFriendsBinding
import bet.vulkan.databinding.ItemProfileInvitedFriendsHeaderBinding
import bet.vulkan.ui.adapter.diffs.ProfileInviteDiffUtils
import java.text.SimpleDateFormat
import java.util.Locale

class ProfileInviteAdapter: ListAdapter<InvitedFriendListItem, RecyclerView.ViewHolder>(ProfileInviteDiffUtils()) {

    inner class InvitedFriendViewHolder(val view: ItemProfileInvitedFriendsBinding): RecyclerView.ViewHolder(view.root)

    inner class InvitedFriendDateHeaderViewHolder(val view: ItemProfileInvitedFriendsHeaderBinding): RecyclerView.ViewHolder(view.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        /**
         * Type 1 builds a friend row; any other value gets a header holder, so an unknown type is
         * drawn as a header.
         */
        return if (viewType == 1) {
            InvitedFriendViewHolder(
                ItemProfileInvitedFriendsBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        } else {
            InvitedFriendDateHeaderViewHolder(
                ItemProfileInvitedFriendsHeaderBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is InvitedFriendViewHolder -> {
                // The cast requires a type-1 item to be an InvitedFriendItem; any other class
                // throws ClassCastException here.
                getItem(position).let { item ->
                    item as InvitedFriendItem
                    with(holder.view) {
                        // A new formatter is made on each bind; Locale.US keeps month names in
                        // English whatever the device locale, giving for example "Mar 05, 14:30"
                        // in the device's default time zone.
                        tvShareTime.text = SimpleDateFormat(
                            "MMM dd, HH:mm",
                            Locale.US
                        ).format(item.createdAt)
                        tvName.text = item.name
                    }
                }
            }
            is InvitedFriendDateHeaderViewHolder -> {
                // Header rows show stringDate exactly as the model holds it; the cast below
                // likewise requires an InvitedFriendHeader.
                getItem(position).let { item ->
                    item as InvitedFriendHeader
                    with(holder.view) {
                        tvDate.text = item.stringDate
                    }
                }
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        return getItem(position).type
    }
}
