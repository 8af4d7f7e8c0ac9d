/*
 * Unwraps a random-games response to its generated RandomGames object, passing it through
 * unchanged.
 */
package bet.source

import web.cms.GetRandomGamesQuery

internal object RandomGamesResultMapper : Function1<GetRandomGamesQuery.Data, GetRandomGamesQuery.RandomGames> {
    override fun invoke(data: GetRandomGamesQuery.Data): GetRandomGamesQuery.RandomGames {
        return data.randomGames
    }
}
