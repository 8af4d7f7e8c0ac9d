/*
 * Reports whether an activate-available-bonus-program mutation succeeded by applying isSuccess to
 * its success response.
 */
package bet.source.gamifications

import bet.graphql.web.utils.isSuccess
import web.cms.ActivateBonusProgramMutation

internal object ActivateBonusProgramSuccess : (ActivateBonusProgramMutation.Data) -> Boolean {
    override fun invoke(result: ActivateBonusProgramMutation.Data): Boolean {
        return result.activateAvailableBonusProgram.successResponse.isSuccess()
    }
}
