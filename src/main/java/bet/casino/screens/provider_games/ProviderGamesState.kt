/*
 * Sealed screen states for the provider games list, matched exhaustively by the fragment.
 */
package bet.casino.screens.provider_games

import bet.casino.data.games.ICasinoGameMarker
import bet.core_models.utils.TextFormatterUtil

sealed class ProviderGamesState {
    object Loading : ProviderGamesState()
    data class Data(val games: List<ICasinoGameMarker>, val providerName: String) : ProviderGamesState()
    data class Error(val error: TextFormatterUtil) : ProviderGamesState()
}
