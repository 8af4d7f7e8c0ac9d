/*
 * Rethrows the received BaseError, so the Games return type is never actually produced.
 */
package bet.source

import bet.core.errors.BaseError
import web.cms.GetGamesQuery

internal object GamesErrorRethrower : Function1<BaseError, GetGamesQuery.Games> {
    override fun invoke(error: BaseError): GetGamesQuery.Games {
        throw error
    }
}
