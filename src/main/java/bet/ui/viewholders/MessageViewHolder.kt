/*
 * Shows a single text row: bind treats data.message as a string resource id and resolves it
 * against the item's context.
 */
package bet.ui.viewholders

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import bet.data.model.MessageMatch
import bet.databinding.ItemMessageBinding

class MessageViewHolder(private val view: ItemMessageBinding) :
    RecyclerView.ViewHolder(view.root) {

    fun bind(data: MessageMatch) {
        view.tvMeesage.text = view.root.context.getString(data.message)
    }

    companion object {
        /**
         * Inflates without attaching to the parent, since RecyclerView adds the view itself.
         */
        fun create(viewGroup: ViewGroup) = MessageViewHolder(
            ItemMessageBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
        )
    }
}
