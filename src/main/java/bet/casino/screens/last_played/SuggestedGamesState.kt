/*
 * Mirrors the last-played states for the suggested list: Loading until the reducer delivers, then
 * Data with games or formatted Error text.
 */
package bet.casino.screens.last_played

import bet.casino.data.games.ICasinoGameMarker
import bet.core_models.utils.TextFormatterUtil

sealed class SuggestedGamesState {

    data class Data(val games: List<ICasinoGameMarker>) : SuggestedGamesState()

    data class Error(val error: TextFormatterUtil) : SuggestedGamesState()

    object Loading : SuggestedGamesState()

}
