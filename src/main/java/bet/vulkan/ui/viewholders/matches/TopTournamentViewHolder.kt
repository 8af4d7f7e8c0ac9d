/*
 * Shows one top tournament as a list row with its name and reports taps as the holder's adapter
 * position. create inflates the layout against the parent without attaching it, so attachment is
 * left to RecyclerView.
 */
package bet.vulkan.ui.viewholders.matches

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import bet.vulkan.data.model.caregories.GGTopTournament
import bet.vulkan.databinding.ItemTournamentTopBinding

class TopTournamentViewHolder(
    val view: ItemTournamentTopBinding,
    private val clickAction: ((Int) -> Unit)?
) : RecyclerView.ViewHolder(view.root) {

    fun bind(filter: GGTopTournament) {
        view.filterName.text = filter.name
        view.root.setOnClickListener {
            // The position is read at tap time, so it follows later moves of the row.
            clickAction?.invoke(bindingAdapterPosition)
        }
    }

    companion object {
        fun create(viewGroup: ViewGroup, action: (Int) -> Unit): TopTournamentViewHolder {
            val binding = ItemTournamentTopBinding.inflate(
                LayoutInflater.from(viewGroup.context),
                viewGroup,
                false
            )
            return TopTournamentViewHolder(binding, action)
        }
    }
}
