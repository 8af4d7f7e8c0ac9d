/*
 * Shows the expand/collapse footer of a section. In the isLess state it shows only the under
 * label; otherwise it shows a "+count" badge with the over label. Every tap sends the section id
 * to the callback.
 */
package bet.ui.viewholders.outriders

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import bet.R
import bet.data.model.outriders.detail.OutridersManipulateItems
import bet.databinding.ItemOutridersMoreBinding

class OutridersMoreItemViewHolder(
    private val view: ItemOutridersMoreBinding,
    private val clickMore: (String) -> Unit
) : RecyclerView.ViewHolder(view.root) {

    fun bind(data: OutridersManipulateItems) {
        if (data.isLess) {
            // The text is cleared explicitly because holders are recycled, so a previous "+N"
            // badge would otherwise stay visible.
            view.tvMoreCount.text = ""
            view.tvLabel.text = view.root.context.getString(R.string.sports__under)
        } else {
            // For example, a count of 5 shows "+5", and a count of 0 still shows "+0".
            view.tvMoreCount.text = "+${data.count}"
            view.tvLabel.text = view.root.context.getString(R.string.sports__over)
        }
        view.root.setOnClickListener {
            clickMore(data.id)
        }
    }

    companion object {
        fun create(
            viewGroup: ViewGroup,
            clickMore: (String) -> Unit
        ): OutridersMoreItemViewHolder {
            val binding = ItemOutridersMoreBinding.inflate(
                LayoutInflater.from(viewGroup.context),
                viewGroup,
                false
            )
            return OutridersMoreItemViewHolder(binding, clickMore)
        }
    }
}
