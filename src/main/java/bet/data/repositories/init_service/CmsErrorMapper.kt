/*
 * Turns any BaseError into a thrown CMSConnectException carrying its message, so invoking it never
 * returns normally.
 */
package bet.data.repositories.init_service

import bet.core.errors.BaseError
import bet.core.network.ConnectionException

private object CmsErrorMapper : (BaseError) -> Unit {

    override fun invoke(error: BaseError) {
        throw ConnectionException.CMSConnectException(error.message, null)
    }
}
