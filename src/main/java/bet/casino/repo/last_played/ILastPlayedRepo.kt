package bet.casino.repo.last_played

import bet.core_models.casino.CasinoGamesPackEntity
import bet.source.result.BaseResult

/**
 * [ILastPlayedRepo] repo for load last played and recommended games
 */
interface ILastPlayedRepo{
    /**
     * Page through last played games by offset and limit; the result comes wrapped in BaseResult.
     */
    suspend fun getLastPlayedGames(
        offset: Int,
        limit: Int
    ): BaseResult<CasinoGamesPackEntity>

    suspend fun getRecommendedGames(): BaseResult<CasinoGamesPackEntity>
}
