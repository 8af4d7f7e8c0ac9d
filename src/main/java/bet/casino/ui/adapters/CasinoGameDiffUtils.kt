/*
 * Tells a RecyclerView differ how to compare a mixed list of casino items. Items match by itemId
 * alone. Their contents are then compared by rules picked per concrete type, and any pair of
 * different types counts as changed. A flipped favorite flag on the same game yields the new item
 * as a partial-update payload instead of a full rebind.
 */
package bet.casino.ui.adapters

import androidx.recyclerview.widget.DiffUtil
import bet.casino.data.games.CasinoCollectionsPack
import bet.casino.data.games.CasinoGame
import bet.casino.data.games.CasinoGameTitle
import bet.casino.data.games.CasinoGamesPackScrollable
import bet.casino.data.games.CasinoGamesPackSnapped
import bet.casino.data.games.CasinoMoreAction
import bet.casino.data.games.CasinoProvider
import bet.casino.data.games.CasinoProvidersPack
import bet.casino.data.games.EmptySearchObject
import bet.casino.data.games.ICasinoGameMarker

/**
 * Callbacks that observe changes in the item set.
 */
class CasinoGameDiffUtils : DiffUtil.ItemCallback<ICasinoGameMarker>() {
    /**
     * Called to check whether two objects represent the same Item.
     */
    override fun areItemsTheSame(
        oldItem: ICasinoGameMarker,
        newItem: ICasinoGameMarker,
    ): Boolean {
        // Identity ignores type, so items of different classes with equal itemId count as the same
        // item and then fall to the else branch in areContentsTheSame.
        return oldItem.itemId == newItem.itemId
    }

    /**
     * Called to check whether two items have the same data.
     */
    override fun areContentsTheSame(
        oldItem: ICasinoGameMarker,
        newItem: ICasinoGameMarker,
    ): Boolean {
        when {
            (oldItem is CasinoGame && newItem is CasinoGame) -> {
                // Only these four fields are compared, so a change in any other game field alone
                // does not mark the item as changed.
                return oldItem.isSelected == newItem.isSelected &&
                        oldItem.gameId == newItem.gameId &&
                        oldItem.name == newItem.name &&
                        oldItem.isFavorite == newItem.isFavorite
            }
            (oldItem is CasinoGamesPackScrollable && newItem is CasinoGamesPackScrollable) -> {
                // List equality is ordered and element by element, so reordering the same games
                // counts as a change.
                return oldItem.games == newItem.games
            }
            (oldItem is CasinoGamesPackSnapped && newItem is CasinoGamesPackSnapped) -> {
                return oldItem.games == newItem.games
            }
            (oldItem is CasinoGameTitle && newItem is CasinoGameTitle) -> {
                return oldItem.cont == newItem.cont &&
                        oldItem.name == newItem.name
            }
            (oldItem is CasinoMoreAction && newItem is CasinoMoreAction) -> {
                return oldItem.categorySlug == newItem.categorySlug
            }
            (oldItem is CasinoProvidersPack && newItem is CasinoProvidersPack ) -> {
                // Any two provider packs count as unchanged, whatever providers they hold.
                return true
            }
            (oldItem is CasinoProvider && newItem is CasinoProvider) -> {
                return oldItem.id == newItem.id && oldItem.name == newItem.name
            }
            (oldItem is CasinoCollectionsPack && newItem is CasinoCollectionsPack) -> {
                // Order is ignored: [a, b] against [b, a] passes size 2 == 2 and containment. With
                // duplicates, [a, a, b] against [a, b, b] also passes.
                return oldItem.list.size == newItem.list.size && oldItem.list.containsAll(newItem.list)
            }
            (oldItem is EmptySearchObject && newItem is EmptySearchObject) -> {
                return true
            }
            else -> {
                // A pair of different types, or a type not listed above, always reports changed
                // content.
                return false
            }
        }
    }

    override fun getChangePayload(
        oldItem: ICasinoGameMarker,
        newItem: ICasinoGameMarker,
    ): Any? {
        // This is only reached for items already found the same but with different contents. A
        // payload is produced only when the game id matches and the favorite flag flipped.
        return if (oldItem is CasinoGame && newItem is CasinoGame &&
            oldItem.gameId == newItem.gameId && oldItem.isFavorite != newItem.isFavorite
        ) {
            newItem
        } else {
            // The base callback returns null, so every other change gets a full rebind.
            super.getChangePayload(oldItem, newItem)
        }
    }
}
