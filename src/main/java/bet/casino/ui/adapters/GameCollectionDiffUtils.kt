/*
 * Decides how two ICasinoGameMarker lists differ: rows are matched by itemId, and their contents
 * are compared by type-specific fields.
 */
package bet.casino.ui.adapters

import androidx.recyclerview.widget.DiffUtil
import bet.casino.data.games.CasinoGameTheme
import bet.casino.data.games.EmptySearchObject
import bet.casino.data.games.ICasinoGameMarker

class GameCollectionDiffUtils:DiffUtil.ItemCallback<ICasinoGameMarker>(){
    override fun areItemsTheSame(oldItem: ICasinoGameMarker, newItem: ICasinoGameMarker): Boolean {
        return oldItem.itemId == newItem.itemId
    }

    override fun areContentsTheSame(
        oldItem: ICasinoGameMarker,
        newItem: ICasinoGameMarker
    ) = when{
        (oldItem is CasinoGameTheme && newItem is CasinoGameTheme) -> {
            // A theme with the same itemId but a new imageId counts as the same row with changed
            // contents, so it is rebound in place rather than removed and reinserted.
            oldItem.slug == newItem.slug && oldItem.imageId == newItem.imageId
        }
        (oldItem is EmptySearchObject && newItem is EmptySearchObject) -> {
            true
        }
        else -> false
    }
}
