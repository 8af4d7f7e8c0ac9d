/*
 * Wraps a provider list as one entry whose item id is always empty.
 */
package bet.casino.data.games

data class CasinoProvidersPack(
    val providers: List<CasinoProvider>,
    val isLobby: Boolean) : ICasinoGameMarker {
    override val itemId: String get() = ""
}
