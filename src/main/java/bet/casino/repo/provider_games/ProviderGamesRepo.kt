/*
 * Fetches games for the chosen vendors from the casino data source and rewrites each game's image
 * and vendor image paths through addGameImages before returning the pack. Favorite updates and the
 * favorite-change stream are passed through unmodified.
 */
package bet.casino.repo.provider_games

import bet.core_models.casino.CasinoGameEntity
import bet.core_models.casino.CasinoGamesPackEntity
import bet.source.ICasinoSourceData
import bet.source.addDomainForFiles
import bet.source.result.BaseResult
import kotlinx.coroutines.flow.Flow

/**
 * [ProviderGamesRepo] repository for load selected slots provider data
 * */

internal class ProviderGamesRepo(
    private val data: ICasinoSourceData
) : IProviderGamesRepo {
    override suspend fun getProviderGames(
        offset: Int,
        limit: Int,
        vendors: List<String>,
        isAuth: Boolean,
    ): BaseResult<CasinoGamesPackEntity> =
        data.getGamesByVendors(
            offset,
            limit,
            vendors,
            isAuth,
        ).transform {
            // Only the games list is replaced via copy; every other pack field stays as the source
            // returned it.
            it.copy(
                games = it.games.map { game -> addGameImages(game) }
            )
        }

    override suspend fun updateFavoriteState(
        gameId: String,
        isFavorite: Boolean
    ): BaseResult<Boolean> = data.updateFavoriteState(gameId, isFavorite)

    /**
     * Unlike getProviderGames, this stream gets no image rewriting, since its values carry no game
     * entities.
     */
    override fun getFavoriteChangedGames(): Flow<List<Pair<String, Boolean>>> =
        data.getFavoriteChangedGames()

    // Prefixes the game and vendor image paths with the files domain
    private fun addGameImages(game: CasinoGameEntity): CasinoGameEntity =
        game.copy(
            image = game.image.addDomainForFiles(),
            vendorImageUrl = game.vendorImageUrl.addDomainForFiles()
        )
}
