package bet.casino.data.games

/**
 * Sealed base of the entry types above, each of which supplies a string itemId.
 */
sealed interface ICasinoGameMarker
{
    abstract val itemId: String
}
