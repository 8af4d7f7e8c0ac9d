package bet.casino.data.games

/**
 * A single shared entry object whose item id is empty.
 */
object CasinoRandomizer: ICasinoGameMarker {
    override val itemId get() = ""
}
