/*
 * Maps any finish-sign-up mutation payload to true, ignoring its contents.
 */
package bet.source.auth

import web.cms.FinishSignUpMutation

internal object FinishSignUpAlwaysTrue : (FinishSignUpMutation.Data) -> Boolean {
    override fun invoke(data: FinishSignUpMutation.Data): Boolean = true
}
