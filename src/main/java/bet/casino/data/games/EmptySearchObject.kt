package bet.casino.data.games

/**
 * An empty-search entry whose item id is its toString, which includes testId.
 */
data class EmptySearchObject(
    val testId: Int
) : ICasinoGameMarker {
    override val itemId: String get() = this.toString()
}
