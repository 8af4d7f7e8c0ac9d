package bet.source

import web.cms.GetGameByIdQuery

/**
 * Passes the game through unchanged; a null game stays null for the caller.
 */
internal object GameResultMapper : Function1<GetGameByIdQuery.Data, GetGameByIdQuery.Game?> {
    override fun invoke(it: GetGameByIdQuery.Data): GetGameByIdQuery.Game? {
        return it.game
    }
}
