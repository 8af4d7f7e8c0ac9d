/*
 * Supplies a BaseError predicate that returns false for every error.
 */
package bet.viewmodel

import bet.core.errors.BaseError

internal object AlwaysFalseErrorPredicate : (BaseError) -> Boolean {
    override fun invoke(error: BaseError): Boolean = false
}
