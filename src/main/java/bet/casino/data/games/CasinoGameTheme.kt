/*
 * A games collection, shown as a tile or inside the collections row and identified by its slug.
 */
package bet.casino.data.games

/**
 * A games collection (theme); count is the number of its games, null until it is loaded.
 */
data class CasinoGameTheme(
    val title: String,
    val slug: String,
    val imageId: String?,
    val count: Int? = null
) : ICasinoGameMarker {
    /**
     * The slug is also what the games adapter passes on when a collection tile is clicked.
     */
    override val itemId: String get() = this.slug
}
