/*
 * Shows one message row in a list. bind turns the string resource id in MessageMatch into text,
 * and create inflates the row without attaching it, leaving attachment to RecyclerView.
 */
package bet.vulkan.ui.viewholders

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import bet.vulkan.data.model.MessageMatch
import bet.vulkan.databinding.ItemMessageBinding

class MessageViewHolder(private val view: ItemMessageBinding) : RecyclerView.ViewHolder(view.root) {

    fun bind(data: MessageMatch) {
        view.tvMeesage.text = view.root.context.getString(data.message)
    }

    companion object {
        fun create(viewGroup: ViewGroup): MessageViewHolder {
            val view = LayoutInflater.from(viewGroup.context).run {
                ItemMessageBinding.inflate(this, viewGroup, false)
            }
            return MessageViewHolder(view)
        }
    }
}
