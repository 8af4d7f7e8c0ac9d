/*
 * Unwraps the game-by-id response to its game, which may be null.
 */
package bet.source

import web.cms.GetGameByIdQuery

internal object GameResultMapper : Function1<GetGameByIdQuery.Data, GetGameByIdQuery.Game?> {
    override fun invoke(data: GetGameByIdQuery.Data): GetGameByIdQuery.Game? {
        return data.game
    }
}
