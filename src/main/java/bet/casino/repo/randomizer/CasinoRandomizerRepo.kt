/*
 * Fetches a random game pack from the data source, passing the authorization flag through
 * unchanged.
 */
package bet.casino.repo.randomizer

import bet.core_models.casino.CasinoGamesPackEntity
import bet.source.ICasinoSourceData

internal class CasinoRandomizerRepo(
    private val data: ICasinoSourceData
) : ICasinoRandomizerRepo {
    override suspend fun getRandomGames(isAuthorized: Boolean): CasinoGamesPackEntity =
        data.getRandomGames(isAuthorized)
}
