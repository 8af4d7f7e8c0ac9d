/*
 * Hosts a nested horizontal list of casino games inside one outer RecyclerView item. Each holder
 * owns a single CasinoScrollablePackAdapter built from the playGame callback. bind attaches that
 * adapter and a snap decorator to the inner list once, then pushes the pack's games into it on
 * every bind.
 */
package bet.casino.ui.viewholders

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import bet.casino.data.games.CasinoGame
import bet.casino.data.games.CasinoGamesPackScrollable
import bet.casino.databinding.ItemCasinoScrollablePackBinding
import bet.casino.ui.adapters.CasinoScrollablePackAdapter
import bet.casino.ui.adapters.decorators.CasinoSnapSubItemDecorator

class CasinoScrollablePackViewHolder(
    private val view: ItemCasinoScrollablePackBinding,
    playGame: (CasinoGame) -> Unit
) : RecyclerView.ViewHolder(view.root) {

    /**
     * Created once per holder and reused across rebinds, so recycling the holder only swaps the
     * adapter's data.
     */
    private val adapter = CasinoScrollablePackAdapter(playGame)

    fun bind(data: CasinoGamesPackScrollable) {
        // The check makes the decorator get added only on the first bind. Without it, each rebind
        // would stack another CasinoSnapSubItemDecorator on the same list.
        if (view.rvScrollable.adapter != adapter) {
            view.rvScrollable.addItemDecoration(CasinoSnapSubItemDecorator())
            view.rvScrollable.adapter = adapter
        }

        // Runs on every bind, including the first, so the inner list always shows the current
        // pack's games.
        adapter.setData(data.games)
    }

    companion object {
        fun create(viewGroup: ViewGroup, playGame: (CasinoGame) -> Unit): CasinoScrollablePackViewHolder {
            val binding = ItemCasinoScrollablePackBinding.inflate(
                LayoutInflater.from(viewGroup.context),
                viewGroup,
                false
            )
            return CasinoScrollablePackViewHolder(binding, playGame)
        }
    }
}
