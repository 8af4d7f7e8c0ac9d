/*
 * Models the casino pre-game screen as either loading or holding loaded data.
 */
package bet.casino.screens.pre_game

import bet.core_models.auth.EUserState
import bet.core_models.casino.CasinoGamePreGameEntity

sealed class PreGameCasinoState {

    object Loading : PreGameCasinoState()

    /**
     * Pairs the loaded game with the user's state and a start-immediately flag.
     */
    data class Data(
        val game: CasinoGamePreGameEntity,
        val state: EUserState,
        val startGameImmediately: Boolean
    ) : PreGameCasinoState()
}
