/*
 * Maps any BaseError to true, so a failed history lookup counts as a first deposit.
 */
package bet.data.repositories.init_service

import bet.core.errors.BaseError

object IsFirstDepositFallback : (BaseError) -> Boolean {
    override fun invoke(
        error: BaseError
    ) = true
}
