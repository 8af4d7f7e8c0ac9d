package bet.casino.data.games

/**
 * A "more" action entry whose item id is the category slug.
 */
data class CasinoMoreAction(val categorySlug: String) : ICasinoGameMarker {
    override val itemId: String get() = this.categorySlug
}
