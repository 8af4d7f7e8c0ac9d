/*
 * Binds a tournament category row with its count, logo and name, and forwards clicks as the
 * adapter position to an optional callback.
 */
package bet.vulkan.ui.viewholders.matches

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import bet.core.loadGlide
import bet.core.visibleOrGone
import bet.vulkan.R
import bet.vulkan.data.model.caregories.GGCategoryTournament
import bet.vulkan.databinding.ItemTournamentDefaultBinding

internal class TournamentFilterViewHolder(
    val view: ItemTournamentDefaultBinding,
    private val clickAction: ClickAction?
) : RecyclerView.ViewHolder(view.root) {

    fun bind(filter: GGCategoryTournament) {
        view.countFilter.text = filter.count.toString()
        // Called with true on every bind, so the logo's visibility does not depend on what an
        // earlier bind of this recycled view set.
        view.ivFilterLogo.visibleOrGone(true)
        // A null or empty logo falls back to the bundled ic_all_classic_sport drawable.
        if (filter.logo.isNullOrEmpty()) {
            view.ivFilterLogo.loadGlide(R.drawable.ic_all_classic_sport)
        } else {
            view.ivFilterLogo.loadGlide(filter.logo)
        }
        view.filterName.text = filter.name
        // Set again on each bind, which replaces the previous listener.
        view.root.setOnClickListener {
            clickAction?.invoke(bindingAdapterPosition)
        }
    }

    companion object {
        fun create(viewGroup: ViewGroup, action: ClickAction) = TournamentFilterViewHolder(
            ItemTournamentDefaultBinding.inflate(
                LayoutInflater.from(viewGroup.context), viewGroup, false
            ), action
        )
    }

}
