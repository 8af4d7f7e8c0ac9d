/*
 * Contract pairing a non-suspending RandomGameState Flow getter with a suspending respin action.
 */
package bet.casino.reducers.randomizer

import bet.casino.screens.random_game.RandomGameState
import kotlinx.coroutines.flow.Flow

interface IRandomGamesInteractor {
    fun getRandomizerGamesState(): Flow<RandomGameState>
    suspend fun respin()
}
