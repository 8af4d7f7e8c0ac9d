/*
 * Treats any email recovery response as success, returning true without reading it.
 */
package bet.source.auth

import web.cms.RecoveryByEmailMutation

object RecoverByEmailSuccess : ((RecoveryByEmailMutation.Data) -> Boolean) {
    override fun invoke(data: RecoveryByEmailMutation.Data): Boolean = true
}
