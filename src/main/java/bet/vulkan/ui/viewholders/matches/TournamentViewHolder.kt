/*
 * Binds a tournament header row in the match list. It looks up the tournament's sport in the
 * supplied list to pick the logo, shows the tournament name, and reports clicks by adapter
 * position unless the item is a result.
 */
package bet.vulkan.ui.viewholders.matches

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import bet.core.loadGlide
import bet.vulkan.R
import bet.vulkan.data.model.mathes.GGMatchTournament
import bet.vulkan.databinding.ItemGgMatchDefaultTournamentBinding
import bet.vulkan.room.entity.SportEntity

internal class TournamentViewHolder(
    private val view: ItemGgMatchDefaultTournamentBinding,
    private val clickTournament: ClickAction?,
    private val sportList: List<SportEntity>
) : RecyclerView.ViewHolder(view.root) {

    fun bind(item: GGMatchTournament) {
        // Linear search by sportId; with no match, model is null and loadGlide receives null along
        // with ic_all_games.
        val model = sportList.find { it.id == item.sportId }
        view.ivLogo.loadGlide(
            model?.pathImage ?: model?.drawableImage,
            model?.drawableImage ?: R.drawable.ic_all_games,
            view.ivLogo.maxHeight,
            view.ivLogo.maxWidth,
            model?.drawableImage ?: R.drawable.ic_all_games
        )
        view.tvFullTitle.text = item.tournamentName

        if (!item.isResult) {
            // Only attached when isResult is false; the callback gets the position as read at
            // click time.
            view.root.setOnClickListener {
                clickTournament?.invoke(bindingAdapterPosition)
            }
        }
    }

    companion object {
        fun create(
            viewGroup: ViewGroup, sportList: List<SportEntity>,
            clickTournament: ClickAction
        ) = TournamentViewHolder(
            ItemGgMatchDefaultTournamentBinding.inflate(
                LayoutInflater.from(viewGroup.context),
                viewGroup, false
            ),
            clickTournament,
            sportList
        )
    }

}
