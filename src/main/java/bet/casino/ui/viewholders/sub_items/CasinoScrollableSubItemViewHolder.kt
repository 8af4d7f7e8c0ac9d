/*
 * Creates and fills a compact game row for a RecyclerView. create inflates the layout detached
 * from the parent. bind shows only the game's image and name and makes the whole row call
 * playGame.
 */
package bet.casino.ui.viewholders.sub_items

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import bet.casino.data.games.CasinoGame
import bet.casino.databinding.ItemCasinoScrollableSubItemBinding
import bet.core.loadGlide

class CasinoScrollableSubItemViewHolder(
    private val view: ItemCasinoScrollableSubItemBinding,
    private val playGame: (CasinoGame) -> Unit
) : RecyclerView.ViewHolder(view.root) {

    fun bind(data: CasinoGame) {
        with(view) {
            ivLogo.loadGlide(data.image)
            tvItemName.text = data.name

            // The listener is set again on each bind. After recycling, a click hands playGame the
            // game currently bound, not an earlier one.
            view.root.setOnClickListener { playGame(data) }
        }
    }

    companion object {
        fun create(viewGroup: ViewGroup, playGame: (CasinoGame) -> Unit): CasinoScrollableSubItemViewHolder {
            val binding = ItemCasinoScrollableSubItemBinding.inflate(
                LayoutInflater.from(viewGroup.context),
                viewGroup,
                false
            )
            return CasinoScrollableSubItemViewHolder(binding, playGame)
        }
    }
}
