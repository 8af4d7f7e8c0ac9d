/*
 * Binds a plain tournament filter row that shows only the filter's name, and reports clicks by
 * adapter position to an optional callback.
 */
package bet.vulkan.ui.viewholders.matches

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import bet.vulkan.data.model.mathes.GGTournamentFilterDetail
import bet.vulkan.databinding.ItemTournamentFilterDetailBinding

internal class TournamentFilterDetailViewHolder(
    val view: ItemTournamentFilterDetailBinding,
    private val clickAction: ClickAction?
) : RecyclerView.ViewHolder(view.root) {

    init {
        // Attached once at construction; the position is read when the click happens, so a
        // recycled holder reports its current item.
        view.root.setOnClickListener {
            clickAction?.invoke(bindingAdapterPosition)
        }
    }

    fun bind(filter: GGTournamentFilterDetail) {
        view.filterName.text = filter.name
    }


    companion object {
        fun create(viewGroup: ViewGroup, action: ClickAction) = TournamentFilterDetailViewHolder(
            ItemTournamentFilterDetailBinding.inflate(
                LayoutInflater.from(viewGroup.context), viewGroup, false
            ), action
        )
    }

}
