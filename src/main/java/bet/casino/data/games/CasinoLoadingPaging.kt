package bet.casino.data.games

/**
 * A loading placeholder entry; it is not a data class, so equality is by reference.
 */
class CasinoLoadingPaging(
    val slug: String
) : ICasinoGameMarker {
    override val itemId: String get() = this.slug
}
