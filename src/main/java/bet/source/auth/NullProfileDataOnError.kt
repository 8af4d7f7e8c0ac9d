/*
 * Error handler that ignores the BaseError and always yields null profile data.
 */
package bet.source.auth

import bet.core.errors.BaseError
import bet.core_models.profile.ProfileDataCuracao

internal object NullProfileDataOnError:(BaseError)-> ProfileDataCuracao? {
    override fun invoke(error: BaseError): ProfileDataCuracao? {
        return null
    }
}
