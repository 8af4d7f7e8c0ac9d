/*
 * Rethrows the received BaseError, so the RandomGames return type is never actually produced.
 */
package bet.source

import bet.core.errors.BaseError
import web.cms.GetRandomGamesQuery

internal object RandomGamesErrorRethrower : Function1<BaseError, GetRandomGamesQuery.RandomGames> {
    override fun invoke(error: BaseError): GetRandomGamesQuery.RandomGames {
        throw error
    }
}
