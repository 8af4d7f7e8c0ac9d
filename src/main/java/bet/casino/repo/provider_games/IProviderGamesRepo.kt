/*
 * Declares loading games filtered by vendor, toggling a game's favorite state and observing
 * favorite changes as a stream.
 */
package bet.casino.repo.provider_games

import bet.core_models.casino.CasinoGamesPackEntity
import bet.source.result.BaseResult
import kotlinx.coroutines.flow.Flow

/**
 * [IProviderGamesRepo] repo for load game by specific filters
 */
interface IProviderGamesRepo {
    /**
     * Emits lists of string and flag pairs, the same shape updateFavoriteState takes as game id
     * and favorite flag.
     */
    fun getFavoriteChangedGames(): Flow<List<Pair<String, Boolean>>>
    suspend fun getProviderGames(
        offset: Int,
        limit: Int,
        vendors: List<String>,
        isAuth: Boolean,
    ): BaseResult<CasinoGamesPackEntity>

    suspend fun updateFavoriteState(gameId: String, isFavorite: Boolean): BaseResult<Boolean>
}
