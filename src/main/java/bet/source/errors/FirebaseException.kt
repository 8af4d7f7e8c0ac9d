/*
 * Wraps an optional message in a BaseError and passes null as its second argument.
 */
package bet.source.errors

import bet.core.errors.BaseError

class FirebaseException(override val message: String? = null) : BaseError(message, null)
