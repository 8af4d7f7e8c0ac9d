/*
 * The four states the games-collection screen can show: loading, no games, an error with formatted
 * text, or a loaded game list.
 */
package bet.casino.screens.games_collection

import bet.casino.data.games.ICasinoGameMarker
import bet.core_models.utils.TextFormatterUtil

sealed class GamesCollectionState {

    object Loading : GamesCollectionState()
    object EmptyGames : GamesCollectionState()
    data class Error(val error: TextFormatterUtil) : GamesCollectionState()

    data class Data(val games: List<ICasinoGameMarker>) : GamesCollectionState()

}
