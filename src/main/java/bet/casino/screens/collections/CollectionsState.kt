/*
 * Holds the four screen states: Loading, Error with formatted text, Data with themes, and
 * EmptyGames.
 */
package bet.casino.screens.collections

import bet.casino.data.games.CasinoGameTheme
import bet.core_models.utils.TextFormatterUtil

sealed class CollectionsState {
    object Loading : CollectionsState()
    data class Error(val error: TextFormatterUtil) : CollectionsState()
    data class Data(val games: List<CasinoGameTheme>) : CollectionsState()
    object EmptyGames : CollectionsState()
}
