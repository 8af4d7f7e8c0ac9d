/*
 * Data for one game tile in the casino lists, identified by its game id alone.
 */
package bet.casino.data.games

/**
 * One game tile. categorySlug is the category the tile was loaded for, so paging counts the games
 * of a category by it; isFavorite is null where the favourite state is unknown (no user).
 */
data class CasinoGame(
    val gameId: String,
    val categorySlug: String,
    val isDemoSupport: Boolean,
    val vendorName: String,
    val vendorImageUrl: String,
    val image: String,
    val name: String,
    val isFavorite: Boolean?,
    val isSelected: Boolean = false,
) : ICasinoGameMarker {
    /**
     * Identity is the game id only, so the same game loaded for two categories gives two items
     * with equal ids.
     */
    override val itemId: String get() = this.gameId
}
