/*
 * Contract for random games; the pack comes back bare, not wrapped in BaseResult.
 */
package bet.casino.repo.randomizer

import bet.core_models.casino.CasinoGamesPackEntity

interface ICasinoRandomizerRepo {
    suspend fun getRandomGames(isAuthorized: Boolean): CasinoGamesPackEntity
}
