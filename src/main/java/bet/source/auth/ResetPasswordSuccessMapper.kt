/*
 * Reports a reset-password mutation as successful only when isSuccess holds for its
 * successResponse.
 */
package bet.source.auth

import bet.graphql.web.utils.isSuccess
import web.cms.ResetPasswordMutation

internal object ResetPasswordSuccessMapper : (ResetPasswordMutation.Data) -> Boolean {
    override fun invoke(data: ResetPasswordMutation.Data): Boolean = data.resetPassword.successResponse.isSuccess()
}
