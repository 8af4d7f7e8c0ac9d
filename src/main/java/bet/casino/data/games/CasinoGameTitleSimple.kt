/*
 * A title entry named by an Int and identified by its slug.
 */
package bet.casino.data.games

data class CasinoGameTitleSimple(
    val name: Int,
    val slug: String
) : ICasinoGameMarker {
    override val itemId: String get() = this.slug
}
