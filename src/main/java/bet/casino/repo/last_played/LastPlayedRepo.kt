/*
 * Serves last-played and recommended casino game packs by handing each call straight to the casino
 * data source, without altering arguments or results.
 */
package bet.casino.repo.last_played

import bet.core_models.casino.CasinoGamesPackEntity
import bet.source.ICasinoSourceData
import bet.source.result.BaseResult

/**
 * [LastPlayedRepo] repository for load last&played data
 * */

internal class LastPlayedRepo(
    private val dataSource: ICasinoSourceData
) : ILastPlayedRepo {
    /**
     * Offset and limit pass through unchanged, so paging rules belong to the data source.
     */
    override suspend fun getLastPlayedGames(
        offset: Int,
        limit: Int
    ): BaseResult<CasinoGamesPackEntity> =
        dataSource.getLastPlayedGames(
            offset,
            limit,
        )

    override suspend fun getRecommendedGames(): BaseResult<CasinoGamesPackEntity> =
        dataSource.getRecommendedGames()
}
