/*
 * Binds the "all events" row of the tournament filter list, showing a fixed label, the count from
 * a GGTournamentAllFilter, and a logo and background colour that both follow its isCyber flag. The
 * companion create inflates ItemTournamentCountryBinding for the parent. A click passes the row's
 * adapter position to the optional callback.
 */
package bet.ui.viewholders.matches

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import bet.R
import bet.core.loadGlide
import bet.core.visible
import bet.data.model.mathes.GGTournamentAllFilter
import bet.databinding.ItemTournamentCountryBinding

class TournamentFilterAllViewHolder(
    val view: ItemTournamentCountryBinding,
    private val clickAction: ((Int) -> Unit)?
) : RecyclerView.ViewHolder(view.root) {

    fun bind(filter: GGTournamentAllFilter) {
        // isCyber picks this icon and also the background colour below, so the two always switch
        // together.
        val resLogo = if (filter.isCyber) R.drawable.ic_all_category else R.drawable.ic_all_classic_sport
        view.countFilter.text = filter.count.toString()
        view.ivFilterLogo.visible(true)

        view.ivFilterLogo.loadGlide(resLogo)
        view.filterName.text = view.root.context.getString(R.string.sports__all_events_default)

        // The listener is set again on every bind and reads bindingAdapterPosition when clicked,
        // so it reports the row's position at click time, not at bind time.
        view.root.setOnClickListener {
            clickAction?.invoke(bindingAdapterPosition)
        }

        if (filter.isCyber) {
            view.filterBackground.setBackgroundColor(
                ContextCompat.getColor(view.root.context, R.color.color_background_tournament)
            )
        } else {
            view.filterBackground.setBackgroundColor(
                ContextCompat.getColor(view.root.context, R.color.color_gg_primary_page_background)
            )
        }
    }

    companion object {
        fun create(
            viewGroup: ViewGroup,
            action: (position: Int) -> Unit
        ): TournamentFilterAllViewHolder {
            // attachToRoot is false because RecyclerView adds the item view to the parent itself.
            val binding = ItemTournamentCountryBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
            return TournamentFilterAllViewHolder(binding, action)
        }
    }
}
