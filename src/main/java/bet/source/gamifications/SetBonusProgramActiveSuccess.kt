/*
 * Reports whether a set-active-bonus-program mutation succeeded by applying isSuccess to its
 * success response.
 */
package bet.source.gamifications

import bet.graphql.web.utils.isSuccess
import web.cms.SetBonusProgramActiveMutation

internal object SetBonusProgramActiveSuccess : (SetBonusProgramActiveMutation.Data) -> Boolean {
    override fun invoke(result: SetBonusProgramActiveMutation.Data): Boolean {
        return result.setActiveBonusProgram.successResponse.isSuccess()
    }
}
