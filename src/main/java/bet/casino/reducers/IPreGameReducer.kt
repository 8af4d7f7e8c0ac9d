/*
 * Declares how the pre-game casino screen gets its state and the user's balance, both as flows.
 */
package bet.casino.reducers

import bet.casino.screens.pre_game.PreGameCasinoState
import bet.core_models.BalanceDataCore
import kotlinx.coroutines.flow.Flow

interface IPreGameReducer {
    fun getPregameState(gameId: String, isHasDemo: Boolean): Flow<PreGameCasinoState>
    fun getBalanceData(): Flow<BalanceDataCore?>
}
