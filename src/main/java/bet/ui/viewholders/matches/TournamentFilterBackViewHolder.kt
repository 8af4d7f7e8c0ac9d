/*
 * Shows a fixed "back" row in the tournament filter list using the detail item layout, and passes
 * the clicked row's adapter position to the optional callback.
 */
package bet.ui.viewholders.matches

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import bet.R
import bet.data.model.mathes.GGTournamentFilterBack
import bet.databinding.ItemTournamentFilterDetailBinding

class TournamentFilterBackViewHolder(
    val view: ItemTournamentFilterDetailBinding,
    private val clickAction: ((Int) -> Unit)?
) : RecyclerView.ViewHolder(view.root) {

    /**
     * The listener is set once per holder rather than in bind, because it depends only on the
     * position read at click time.
     */
    init {
        view.root.setOnClickListener {
            clickAction?.invoke(bindingAdapterPosition)
        }
    }

    fun bind(filter: GGTournamentFilterBack) {
        // The text comes from a string resource, so every back row shows the same label whatever
        // item is bound.
        view.filterName.text = view.root.context.getString(R.string.g_g_common__back)
    }

    companion object {

        fun create(
            viewGroup: ViewGroup,
            action: (position: Int) -> Unit
        ): TournamentFilterBackViewHolder {
            val binding = ItemTournamentFilterDetailBinding.inflate(
                LayoutInflater.from(viewGroup.context), viewGroup, false
            )
            return TournamentFilterBackViewHolder(binding, action)
        }
    }
}
