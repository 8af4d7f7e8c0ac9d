/*
 * Three screen states for the last-played list: Loading before any result, Data with the games, or
 * Error with formatted text.
 */
package bet.casino.screens.last_played

import bet.casino.data.games.ICasinoGameMarker
import bet.core_models.utils.TextFormatterUtil

sealed class LastPlayedGamesState {

    data class Data(val games: List<ICasinoGameMarker>) : LastPlayedGamesState()

    data class Error(val error: TextFormatterUtil) : LastPlayedGamesState()

    object Loading : LastPlayedGamesState()

}
