/*
 * Binds a GGCategoryTournament to the default tournament row, showing its count, name and logo,
 * with a bundled icon when the logo is null or empty. The click listener is reassigned on each
 * bind and passes the row's adapter position to the optional callback.
 */
package bet.ui.viewholders.matches

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import bet.R
import bet.core.loadGlide
import bet.core.visibleOrGone
import bet.data.model.caregories.GGCategoryTournament
import bet.databinding.ItemTournamentDefaultBinding

class TournamentFilterViewHolder(
    val view: ItemTournamentDefaultBinding,
    private val clickAction: ((Int) -> Unit)?
) : RecyclerView.ViewHolder(view.root) {

    fun bind(filter: GGCategoryTournament) {
        view.countFilter.text = filter.count.toString()
        view.ivFilterLogo.visibleOrGone(true)

        // isNullOrEmpty treats both a missing logo and an empty string as absent, so either one
        // falls back to ic_all_classic_sport.
        if (filter.logo.isNullOrEmpty()) {
            view.ivFilterLogo.loadGlide(R.drawable.ic_all_classic_sport)
        } else {
            view.ivFilterLogo.loadGlide(filter.logo)
        }

        view.filterName.text = filter.name
        // bindingAdapterPosition is read inside the lambda, so the callback gets the row's
        // position at the moment of the click.
        view.root.setOnClickListener {
            clickAction?.invoke(bindingAdapterPosition)
        }
    }

    companion object {
        fun create(
            viewGroup: ViewGroup,
            action: (position: Int) -> Unit
        ): TournamentFilterViewHolder {
            val binding = ItemTournamentDefaultBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
            return TournamentFilterViewHolder(binding, action)
        }
    }
}
