/*
 * Renders the fixed "all" entry of a tournament filter list. Only the count comes from the filter;
 * the icon and label are always the all-sports drawable and string. Taps report the holder's
 * adapter position, and create inflates the row without attaching it to the parent.
 */
package bet.vulkan.ui.viewholders.matches

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import bet.core.loadGlide
import bet.core.visible
import bet.vulkan.R
import bet.vulkan.data.models.mathes.GGTournamentAllFilter
import bet.vulkan.databinding.ItemTournamentCountryBinding

class TournamentFilterAllViewHolder(
    val view: ItemTournamentCountryBinding,
    private val clickAction: ((Int) -> Unit)?
) : RecyclerView.ViewHolder(view.root) {

    fun bind(filter: GGTournamentAllFilter) {
        view.countFilter.text = filter.count.toString()
        // The logo is made visible on every bind before the fixed icon is loaded through Glide.
        view.ivFilterLogo.visible(true)
        view.ivFilterLogo.loadGlide(R.drawable.ic_all_classic_sport)
        view.filterName.text = view.root.context.getString(R.string.sports__all)
        view.root.setOnClickListener {
            clickAction?.invoke(bindingAdapterPosition)
        }
    }

    companion object {
        fun create(viewGroup: ViewGroup, action: (Int) -> Unit): TournamentFilterAllViewHolder {
            val binding = ItemTournamentCountryBinding.inflate(
                LayoutInflater.from(viewGroup.context),
                viewGroup,
                false
            )
            return TournamentFilterAllViewHolder(binding, action)
        }
    }
}
