/*
 * Turns a last-played response into a CasinoGamesPackEntity by passing its lastPlayedGames
 * casinoGameList to the shared mapToGamesPack extension.
 */
package bet.source

import bet.core_models.casino.CasinoGamesPackEntity
import bet.source.mappers.casino.mapToGamesPack
import web.cms.GetLastPlayedQuery

internal object LastPlayedGamesMapper : Function1<GetLastPlayedQuery.Data, CasinoGamesPackEntity> {
    override fun invoke(data: GetLastPlayedQuery.Data): CasinoGamesPackEntity {
        return data.lastPlayedGames.casinoGameList.mapToGamesPack()
    }
}
