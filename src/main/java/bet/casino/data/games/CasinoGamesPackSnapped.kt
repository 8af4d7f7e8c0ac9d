/*
 * Games grouped as one entry, whose item id is the slug.
 */
package bet.casino.data.games

data class CasinoGamesPackSnapped(
    val slug: String,
    val games: List<CasinoGame>
) : ICasinoGameMarker {
    override val itemId: String get() = this.slug
}
