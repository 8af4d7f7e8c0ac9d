/*
 * Shows a top tournament's name in a row inflated from ItemTournamentTopBinding without attaching
 * it to the parent, and reports taps by adapter position.
 */
package bet.ui.viewholders.matches

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import bet.data.model.caregories.GGTopTournament
import bet.databinding.ItemTournamentTopBinding

class TopTournamentViewHolder(
    val view: ItemTournamentTopBinding,
    private val clickAction: ((Int) -> Unit)?,
) : RecyclerView.ViewHolder(view.root) {

    fun bind(filter: GGTopTournament) {
        view.filterName.text = filter.name

        // The listener is set again on every bind, and it reads the position at click time, so a
        // moved row reports its current index.
        view.root.setOnClickListener {
            clickAction?.invoke(bindingAdapterPosition)
        }
    }

    companion object {
        fun create(viewGroup: ViewGroup, action: (Int) -> Unit): TopTournamentViewHolder {
            return TopTournamentViewHolder(
                ItemTournamentTopBinding.inflate(
                    LayoutInflater.from(viewGroup.context),
                    viewGroup,
                    false,
                ),
                action,
            )
        }
    }
}
