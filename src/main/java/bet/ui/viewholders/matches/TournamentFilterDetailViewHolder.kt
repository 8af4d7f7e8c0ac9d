/*
 * Binds a tournament detail row that shows only the GGTournamentFilterDetail name, using the same
 * layout as the back row; a click passes the adapter position to the optional callback.
 */
package bet.ui.viewholders.matches

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import bet.data.model.mathes.GGTournamentFilterDetail
import bet.databinding.ItemTournamentFilterDetailBinding

class TournamentFilterDetailViewHolder(
    val view: ItemTournamentFilterDetailBinding,
    private val clickAction: ((Int) -> Unit)?
) : RecyclerView.ViewHolder(view.root) {

    /**
     * Set once per holder; because the position is read at click time, rebinding to another item
     * needs no new listener.
     */
    init {
        view.root.setOnClickListener {
            clickAction?.invoke(bindingAdapterPosition)
        }
    }

    fun bind(filter: GGTournamentFilterDetail) {
        view.filterName.text = filter.name
    }

    companion object {

        fun create(
            viewGroup: ViewGroup,
            action: (position: Int) -> Unit
        ): TournamentFilterDetailViewHolder {
            // attachToRoot is false because RecyclerView attaches the item view itself.
            val binding = ItemTournamentFilterDetailBinding.inflate(
                LayoutInflater.from(viewGroup.context), viewGroup, false
            )
            return TournamentFilterDetailViewHolder(binding, action)
        }
    }
}
