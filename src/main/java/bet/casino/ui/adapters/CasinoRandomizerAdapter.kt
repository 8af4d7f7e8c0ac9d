/*
 * Shows a list of randomizer games, and each holder passes taps to playGame. setData replaces the
 * whole list and redraws it with notifyDataSetChanged, with no diffing.
 */
package bet.casino.ui.adapters

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import bet.casino.data.games.CasinoGame
import bet.casino.ui.viewholders.CasinoRandomizerItemViewHolder

class CasinoRandomizerAdapter(
    private val playGame: (game: CasinoGame?) -> Unit,
) :
    RecyclerView.Adapter<CasinoRandomizerItemViewHolder>() {

    private var items: List<CasinoGame> = mutableListOf()

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): CasinoRandomizerItemViewHolder {
        return CasinoRandomizerItemViewHolder.create(
            viewGroup = parent,
            onClicked = playGame
        )
    }

    override fun onBindViewHolder(holder: CasinoRandomizerItemViewHolder, position: Int) {
        // Direct indexing relies on position being below getItemCount, which comes from the same
        // list.
        items[position].let { holder.bind(it) }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    fun setData(data: List<CasinoGame>) {
        // Empty input is dropped, and the old items stay shown.
        if (data.isEmpty()) return
        items = data
        notifyDataSetChanged()
    }
}
