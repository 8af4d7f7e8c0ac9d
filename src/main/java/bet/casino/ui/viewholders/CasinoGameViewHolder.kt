/*
 * Binds one casino game tile. bind loads the logo, sets the name, refreshes favorite state and
 * click listeners, and shows the selection and demo groups from the game's flags.
 * favoriteStateChanged can also be called alone to refresh a tile after its favorite flag changes,
 * since it rebinds every click listener to the passed game.
 */
package bet.casino.ui.viewholders

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import bet.casino.R
import bet.casino.data.games.CasinoGame
import bet.casino.databinding.ItemCasinoGameBinding
import bet.core.loadGlide
import bet.core.visibleOrGone

class CasinoGameViewHolder(
    private val view: ItemCasinoGameBinding,
    private val selectGame: (String) -> Unit,
    private val playGame: (CasinoGame) -> Unit,
    private val favoriteClicked: (CasinoGame) -> Unit,
) : RecyclerView.ViewHolder(view.root) {

    fun bind(data: CasinoGame) {
        view.ivLogo.loadGlide(data.image)
        view.tvName.text = data.name
        favoriteStateChanged(data)
        view.groupSelect.visibleOrGone(data.isSelected)
        // Demo controls need both flags, so a selected game without demo support shows the select
        // group but not the demo group.
        view.groupDemo.visibleOrGone(data.isSelected && data.isDemoSupport)
    }

    fun favoriteStateChanged(data: CasinoGame) {
        // A null isFavorite hides the icon, and the null branch below leaves its image unchanged.
        view.ivFavorite.isVisible = data.isFavorite != null
        view.ivFavorite.setOnClickListener { favoriteClicked(data) }
        // The tile, the play button and the demo button all call playGame with the same game, so
        // the callback cannot tell which one was tapped.
        view.root.setOnClickListener { playGame(data) }
        view.btnPLay.setOnClickListener { playGame(data) }
        view.tvBtnDemo.setOnClickListener { playGame(data) }

        when (data.isFavorite) {
            true -> {
                view.ivFavorite.setImageResource(R.drawable.ic_casino_favorite_active)
            }
            false -> {
                view.ivFavorite.setImageResource(R.drawable.ic_casino_favorite)
            }
            null -> {

            }
        }
    }

    companion object {
        fun create(
            viewGroup: ViewGroup,
            selectGame: (String) -> Unit,
            playGame: (game: CasinoGame) -> Unit,
            favoriteClicked: (game: CasinoGame) -> Unit,
        ): CasinoGameViewHolder {
            val view = ItemCasinoGameBinding.inflate(
                LayoutInflater.from(viewGroup.context),
                viewGroup,
                false
            )
            return CasinoGameViewHolder(view, selectGame, playGame, favoriteClicked)
        }
    }
}
