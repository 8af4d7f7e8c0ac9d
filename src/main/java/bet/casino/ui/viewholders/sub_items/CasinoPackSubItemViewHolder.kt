/*
 * Creates and fills one game card row for a RecyclerView. create inflates the binding without
 * attaching it to the parent, and the constructor then widens the root to a share of the device
 * screen. bind writes the game's image, name and vendor name, and sends clicks to the playGame
 * callback.
 */
package bet.casino.ui.viewholders.sub_items

import android.content.res.Resources
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import bet.casino.data.games.CasinoGame
import bet.casino.databinding.ItemCasinoSnapSubItemBinding
import bet.core.loadGlide

class CasinoPackSubItemViewHolder(
    private val view: ItemCasinoSnapSubItemBinding,
    private val playGame: (CasinoGame) -> Unit
) : RecyclerView.ViewHolder(view.root) {

    init {
        // Item takes 85% of the screen width
        val widthScreen: Int = (Resources.getSystem().displayMetrics.widthPixels * 0.85f).toInt()
        // Inflating with the parent and attachToRoot false leaves layout params on the root.
        // Assigning them back makes the new width take effect.
        val param = view.root.layoutParams
        param.width = widthScreen
        view.root.layoutParams = param
    }

    fun bind(data: CasinoGame) {
        with(view) {
            ivLogo.loadGlide(data.image)
            tvItemName.text = data.name
            tvItemOwner.text = data.vendorName

            // The listener is replaced on every bind, so a recycled holder opens only the game it
            // shows now.
            view.root.setOnClickListener { playGame(data) }
        }
    }

    companion object {
        fun create(viewGroup: ViewGroup, playGame: (CasinoGame) -> Unit): CasinoPackSubItemViewHolder {
            val binding = ItemCasinoSnapSubItemBinding.inflate(
                LayoutInflater.from(viewGroup.context),
                viewGroup,
                false
            )
            return CasinoPackSubItemViewHolder(binding, playGame)
        }
    }
}
