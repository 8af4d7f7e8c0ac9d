/*
 * Holds the three screen states the favourites fragment renders: loading, an error with formatted
 * text, or a list of games.
 */
package bet.casino.screens.favorites

import bet.casino.data.games.ICasinoGameMarker
import bet.core_models.utils.TextFormatterUtil

sealed class CasinoFavoriteState {
    data class Error(val error: TextFormatterUtil) : CasinoFavoriteState()
    object Loading : CasinoFavoriteState()
    data class Data(val games: List<ICasinoGameMarker>) : CasinoFavoriteState()
}
