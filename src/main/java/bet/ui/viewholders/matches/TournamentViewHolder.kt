/*
 * Binds a GGMatchTournament header row. It looks up the matching sport in the supplied sportList
 * by sportId to choose the logo, and shows the tournament name. Only rows that are not results get
 * a click listener from bind, which passes the adapter position to the optional callback.
 */
package bet.ui.viewholders.matches

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import bet.R
import bet.core.loadGlide
import bet.core_models.room.SportEntity
import bet.data.model.mathes.GGMatchTournament
import bet.databinding.ItemGgMatchDefaultTournamentBinding

class TournamentViewHolder(
    private val view: ItemGgMatchDefaultTournamentBinding,
    private val clickTournament: ((Int) -> Unit)?,
    private val sportList: List<SportEntity>
): RecyclerView.ViewHolder(view.root) {

    fun bind(item: GGMatchTournament) {
        // This is a linear search on each bind; if no sport matches, sport is null and every image
        // argument below falls back to ic_all_games.
        val sport = sportList.find { it.id == item.sportId  }
        // The remote pathImage is preferred, then the sport's drawable, while the placeholder and
        // error image use the drawable or ic_all_games; the ImageView's max height and width set
        // the requested size.
        view.ivLogo.loadGlide(
            sport?.pathImage ?: sport?.drawableImage, sport?.drawableImage ?: R.drawable.ic_all_games,
            height = view.ivLogo.maxHeight, width = view.ivLogo.maxWidth,
            error = sport?.drawableImage ?: R.drawable.ic_all_games
        )
        view.tvFullTitle.text = item.tournamentName
        // Result items skip this step, so only non-result rows get a listener that reports their
        // position on click.
        if (!item.isResult) {
            view.root.setOnClickListener {
                clickTournament?.invoke(bindingAdapterPosition)
            }
        }

    }

    companion object {
        fun create(
            viewGroup: ViewGroup,
            sportList: List<SportEntity>,
            clickTournament: (position: Int) -> Unit
        ): TournamentViewHolder {
            val binding = ItemGgMatchDefaultTournamentBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
            return TournamentViewHolder(
                binding,
                clickTournament,
                sportList
            )
        }
    }
}
