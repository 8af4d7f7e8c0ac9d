/*
 * Lets RecyclerView's DiffUtil pair old and new IncomingMessage items by id, then rebind a paired
 * row only when the two items are not equal.
 */
package ui.adapters.diffs.profile

import androidx.recyclerview.widget.DiffUtil

import data.model.IncomingMessage

/**
 * Incoming messages are matched by id; content uses full equality, so a message marked as read
 * rebinds its row.
 */
class IncomingMessageDiffUtils : DiffUtil.ItemCallback<IncomingMessage>() {
    override fun areItemsTheSame(oldItem: IncomingMessage, newItem: IncomingMessage): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: IncomingMessage, newItem: IncomingMessage): Boolean {
        return oldItem == newItem
    }
}
