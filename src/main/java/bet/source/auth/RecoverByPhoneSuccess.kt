/*
 * Treats any phone recovery response as success, returning true without reading it.
 */
package bet.source.auth

import web.cms.RecoveryByPhoneMutation

object RecoverByPhoneSuccess : ((RecoveryByPhoneMutation.Data) -> Boolean) {
    override fun invoke(data: RecoveryByPhoneMutation.Data): Boolean = true
}
