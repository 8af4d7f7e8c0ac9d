/*
 * Maps a game-transactions query result to a list of CasinoTransaction by delegating wholly to the
 * mapToData extension.
 */
package bet.source

import bet.core_models.casino.CasinoTransaction
import bet.source.mappers.casino.mapToData
import web.cms.GetGameTransactionsQuery

internal object CasinoTransactionsMapper : Function1<GetGameTransactionsQuery.Data, List<CasinoTransaction>> {
    override fun invoke(data: GetGameTransactionsQuery.Data) = data.mapToData()
}
