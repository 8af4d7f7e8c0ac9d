/*
 * Turns the favorite-games response into a CasinoGamesPackEntity by handing its favoriteGames
 * casinoGameList to the shared mapToGamesPack extension.
 */
package bet.source

import bet.core_models.casino.CasinoGamesPackEntity
import bet.source.mappers.casino.mapToGamesPack
import web.cms.FavoriteGamesQuery

internal object FavoriteGamesMapper : Function1<FavoriteGamesQuery.Data, CasinoGamesPackEntity> {
    override fun invoke(response: FavoriteGamesQuery.Data): CasinoGamesPackEntity {
        return response.favoriteGames.casinoGameList.mapToGamesPack()
    }
}
