/*
 * Turns a recommended-games response into a CasinoGamesPackEntity by passing its recommendedGames
 * casinoGameList to the shared mapToGamesPack extension.
 */
package bet.source

import bet.core_models.casino.CasinoGamesPackEntity
import bet.source.mappers.casino.mapToGamesPack
import web.cms.GetRecommendedGamesQuery

internal object RecommendedGamesMapper : Function1<GetRecommendedGamesQuery.Data, CasinoGamesPackEntity> {
    override fun invoke(data: GetRecommendedGamesQuery.Data): CasinoGamesPackEntity {
        return data.recommendedGames.casinoGameList.mapToGamesPack()
    }
}
