/*
 * Turns a games query response into a CasinoGamesPackEntity by passing its games casinoGameList to
 * mapToGamesPack.
 */
package bet.source

import bet.core_models.casino.CasinoGamesPackEntity
import bet.source.mappers.casino.mapToGamesPack
import web.cms.GetGamesQuery

internal object GamesByVendorsMapper : Function1<GetGamesQuery.Data, CasinoGamesPackEntity> {
    override fun invoke(data: GetGamesQuery.Data): CasinoGamesPackEntity {
        return data.games.casinoGameList.mapToGamesPack()
    }
}
