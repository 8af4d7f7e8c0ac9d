/*
 * Lets DiffUtil pair pack games of the old and new lists by gameId, then rebind a paired game only
 * when equals reports a change.
 */
package bet.casino.ui.adapters

import androidx.recyclerview.widget.DiffUtil
import bet.casino.data.games.CasinoGame

/**
 * Diff of the games inside a horizontal pack: the same game by id, the same contents by value.
 */
class CasinoPackDiffUtils : DiffUtil.ItemCallback<CasinoGame>() {
    override fun areItemsTheSame(oldItem: CasinoGame, newItem: CasinoGame): Boolean {
        return oldItem.gameId == newItem.gameId
    }

    override fun areContentsTheSame(oldItem: CasinoGame, newItem: CasinoGame): Boolean {
        // Runs only for pairs already matched by gameId.
        return oldItem == newItem
    }
}
