/*
 * A single list row that bundles collection themes under a fixed category id.
 */
package bet.casino.data.games

/**
 * The lobby's collections row: the first themes with their games count.
 */
data class CasinoCollectionsPack(
    val list: List<CasinoGameTheme>
) : ICasinoGameMarker {
    /**
     * Every pack has this same id, whatever themes it holds.
     */
    override val itemId: String get() = bet.casino.data.ECasinoCategories.COLLECTIONS.slug
}
