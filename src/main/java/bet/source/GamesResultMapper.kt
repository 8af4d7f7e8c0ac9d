/*
 * Unwraps a games query response to its generated Games object unchanged.
 */
package bet.source

import web.cms.GetGamesQuery

internal object GamesResultMapper : Function1<GetGamesQuery.Data, GetGamesQuery.Games> {
    override fun invoke(data: GetGamesQuery.Data): GetGamesQuery.Games {
        return data.games
    }
}
