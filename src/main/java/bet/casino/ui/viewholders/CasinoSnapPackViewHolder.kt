/*
 * Shows a pack of games as a snapping inner list whose decorations depend on how many games the
 * pack holds. Each holder creates one inner adapter and one instance of each decorator, then
 * reuses them on every bind. bind attaches the snap helper and adapter on first use, swaps the
 * decorators, and then hands the games to the adapter.
 */
package bet.casino.ui.viewholders

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import bet.casino.data.games.CasinoGame
import bet.casino.data.games.CasinoGamesPackSnapped
import bet.casino.databinding.ItemCasinoSnapPackBinding
import bet.casino.ui.StartGravitySnapHelper
import bet.casino.ui.adapters.CasinoSnapPackAdapter
import bet.casino.ui.adapters.decorators.CasinoItemIndicatorDecorator
import bet.casino.ui.adapters.decorators.CasinoSnapSingleSubItemDecorator
import bet.casino.ui.adapters.decorators.CasinoSnapSubItemDecorator

class CasinoSnapPackViewHolder(
    private val view: ItemCasinoSnapPackBinding,
    playGame: (CasinoGame) -> Unit
) : RecyclerView.ViewHolder(view.root) {
    /**
     * The adapter is created with the holder, so every pack this holder later binds uses the same
     * play callback.
     */
    private val adapter = CasinoSnapPackAdapter(playGame)
    private val casinoSnapSubItemDecorator = CasinoSnapSubItemDecorator()
    private val casinoItemIndicatorDecorator = CasinoItemIndicatorDecorator()
    private val casinoSnapSingleSubItemDecorator = CasinoSnapSingleSubItemDecorator()
    fun bind(data: CasinoGamesPackSnapped) {
        with(view) {
            // The adapter check means a snap helper is created and attached only on the first bind
            // of this holder, not on every reuse.
            if (rvScrollable.adapter != adapter) {
                StartGravitySnapHelper().attachToRecyclerView(rvScrollable)
                rvScrollable.adapter = adapter
            }
            rvScrollable.invalidateItemDecorations()
            // All three decorators are removed before any is added, so repeated binds never stack
            // duplicates and a reused holder can switch layouts. A pack of 3 games gets the
            // sub-item and indicator decorators, while a pack of 1 or 0 games gets only the
            // single-item decorator.
            rvScrollable.removeItemDecoration(casinoSnapSubItemDecorator)
            rvScrollable.removeItemDecoration(casinoItemIndicatorDecorator)
            rvScrollable.removeItemDecoration(casinoSnapSingleSubItemDecorator)
            if (data.games.size > 1) {
                rvScrollable.addItemDecoration(casinoSnapSubItemDecorator)
                rvScrollable.addItemDecoration(casinoItemIndicatorDecorator)
            } else
                rvScrollable.addItemDecoration(casinoSnapSingleSubItemDecorator)
            adapter.setData(data.games)
        }
    }

    companion object {
        fun create(
            viewGroup: ViewGroup,
            playGame: ((CasinoGame) -> Unit)
        ): CasinoSnapPackViewHolder {
            val binding = ItemCasinoSnapPackBinding.inflate(
                LayoutInflater.from(viewGroup.context),
                viewGroup,
                false
            )
            return CasinoSnapPackViewHolder(binding, playGame)
        }
    }
}
