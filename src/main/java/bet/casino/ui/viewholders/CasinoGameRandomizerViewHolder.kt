/*
 * Holds the random-game banner row: bind ignores the randomizer item's contents and only hooks the
 * banner's button to the action callback, while create inflates the banner binding against the
 * parent without attaching it.
 */
package bet.casino.ui.viewholders

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import bet.casino.data.games.CasinoRandomizer
import bet.casino.databinding.BannerCasinoGameRandomizerBinding

class CasinoGameRandomizerViewHolder(
    private val view: BannerCasinoGameRandomizerBinding,
    private val action: () -> Unit,
) : RecyclerView.ViewHolder(view.root) {

    fun bind(data: CasinoRandomizer) {
        view.btnRandomGame.setOnClickListener { action.invoke() }
    }

    companion object {
        fun create(
            viewGroup: ViewGroup,
            onClicked: () -> Unit,
        ): CasinoGameRandomizerViewHolder {
            val view = BannerCasinoGameRandomizerBinding.inflate(
                LayoutInflater.from(viewGroup.context),
                viewGroup,
                false
            )
            // The factory's onClicked becomes the holder's action, so each button tap invokes it
            // once with no arguments.
            return CasinoGameRandomizerViewHolder(view, onClicked)
        }
    }
}
