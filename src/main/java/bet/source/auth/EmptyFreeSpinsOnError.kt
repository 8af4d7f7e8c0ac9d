package bet.source.auth

import bet.core.errors.BaseError
import bet.core_models.balance.FreeSpinData

/** Recovers from error with an empty list. */
internal object EmptyFreeSpinsOnError : (BaseError) -> List<FreeSpinData> {
    /**
     * Every error is swallowed, so callers cannot tell a failure from a player without free spins.
     */
    override fun invoke(error: BaseError): List<FreeSpinData> = emptyList()
}
