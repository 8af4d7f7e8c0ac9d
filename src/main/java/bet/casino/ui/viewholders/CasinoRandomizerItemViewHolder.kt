/*
 * Binds one casino game to a randomizer list item by loading the game's image into its logo view.
 * Tapping the item hands the bound game to the callback given to create.
 */
package bet.casino.ui.viewholders

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import bet.casino.data.games.CasinoGame
import bet.casino.databinding.ItemCasinoGameRandomizerBinding
import bet.core.loadGlide

class CasinoRandomizerItemViewHolder(
    private val view: ItemCasinoGameRandomizerBinding,
    private val action: (CasinoGame) -> Unit
) : RecyclerView.ViewHolder(view.root) {

    fun bind(data: CasinoGame) {
        // No placeholder is passed, unlike the provider holders.
        view.ivLogoGame.loadGlide(data.image)
        // The lambda captures this bind's game, and rebinding replaces it so recycled items report
        // the right game.
        view.root.setOnClickListener {
            action(data)
        }
    }

    companion object {
        fun create(viewGroup: ViewGroup, onClicked: (CasinoGame) -> Unit): CasinoRandomizerItemViewHolder {
            val binding = ItemCasinoGameRandomizerBinding.inflate(
                LayoutInflater.from(viewGroup.context),
                viewGroup,
                false
            )
            return CasinoRandomizerItemViewHolder(binding, onClicked)
        }
    }
}
