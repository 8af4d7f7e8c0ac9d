/*
 * Represents the random game screen as one of three states: loading, an error with optional
 * formatted text, or loaded games with a selected game.
 */
package bet.casino.screens.random_game

import bet.casino.data.games.CasinoGame
import bet.core_models.auth.EUserState
import bet.core_models.utils.TextFormatterUtil

sealed class RandomGameState {
    data class Data(val randomGames: List<CasinoGame>, val selectedGame: CasinoGame, val state: EUserState, val startGameImmediately:Boolean) : RandomGameState()
    data class Error(val error: TextFormatterUtil?) : RandomGameState()
    object Loading : RandomGameState()
}
