/*
 * Rethrows the received BaseError, so the nullable Game return type is never produced.
 */
package bet.source

import bet.core.errors.BaseError
import web.cms.GetGameByIdQuery

internal object GameResultErrorRethrower : Function1<BaseError, GetGameByIdQuery.Game?> {
    override fun invoke(error: BaseError): GetGameByIdQuery.Game? {
        throw error
    }
}
