/*
 * Shows a fixed, localized back label in a tournament filter row and reports clicks by adapter
 * position to an optional callback.
 */
package bet.vulkan.ui.viewholders.matches

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import bet.vulkan.R
import bet.vulkan.data.model.mathes.GGTournamentFilterBack
import bet.vulkan.databinding.ItemTournamentFilterDetailBinding

internal class TournamentFilterBackViewHolder(
    val view: ItemTournamentFilterDetailBinding,
    private val clickAction: ClickAction?
) : RecyclerView.ViewHolder(view.root) {

    init {
        // Set once in init because the row's text never changes; bindingAdapterPosition is read at
        // click time, so it follows moves.
        view.root.setOnClickListener {
            clickAction?.invoke(bindingAdapterPosition)
        }
    }

    fun bind(filter: GGTournamentFilterBack) {
        view.filterName.text = view.root.context.getString(R.string.g_g_common__back)
    }

    companion object {
        fun create(viewGroup: ViewGroup, action: ClickAction) = TournamentFilterBackViewHolder(
            ItemTournamentFilterDetailBinding.inflate(
                LayoutInflater.from(viewGroup.context), viewGroup, false
            ), action
        )
    }

}
