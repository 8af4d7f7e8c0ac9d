/*
 * Lists the states a casino game screen can be in: loaded game data, loading, or a formatted
 * error.
 */
package bet.casino.screens.game

import bet.core_models.utils.TextFormatterUtil

sealed class CasinoGameState {
    data class Data(val gameId: String, val name: String, val isFavorite: Boolean?) : CasinoGameState()
    object Loading : CasinoGameState()
    data class Error(val error: TextFormatterUtil) : CasinoGameState()
}
