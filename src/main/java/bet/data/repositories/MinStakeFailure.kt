/*
 * Turns a BaseError into a thrown exception, so no stake is returned.
 */
package bet.data.repositories

import bet.core.errors.BaseError

private object MinStakeFailure : (BaseError) -> Double {
    override fun invoke(error: BaseError): Double {
        throw error
    }
}
