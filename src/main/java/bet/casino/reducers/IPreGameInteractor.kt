/*
 * Declares two ways to obtain a Flow of PreGameCasinoState: one from identifiers and flags, one
 * from game details the caller already holds. It also covers favourite toggling, a Boolean Flow
 * keyed by game and provider name, and balance data.
 */
package bet.casino.reducers

import bet.casino.screens.pre_game.PreGameCasinoState
import bet.core_models.BalanceDataCore
import bet.core_models.EVerificationType
import kotlinx.coroutines.flow.Flow

interface IPreGameInteractor {

    fun getPregameState(
        gameId: String?,
        gameSlug: String?,
        isHasDemo: Boolean,
        startGameImmediately: Boolean,
        verification: EVerificationType,
    ): Flow<PreGameCasinoState>

    /**
     * Unlike getPregameState this is suspend, so it needs a coroutine before its Flow can be
     * collected.
     */
    suspend fun getPregameStateWithArgs(
        gameName: String?,
        providerName: String?,
        gameImage: String?,
        gameId: String?,
        gameIsFavourite: Boolean,
        hasDemoSupport: Boolean,
        gameSlug: String?,
        startGameImmediately: Boolean,
    ): Flow<PreGameCasinoState>


    suspend fun favoriteClicked(gameId: String?, isFavorite: Boolean)

    suspend fun getIsGameException(gameName: String?, providerName: String?): Flow<Boolean>

    /**
     * The element type is nullable, so collectors must handle null balance data.
     */
    fun getBalanceData(): Flow<BalanceDataCore?>
}
