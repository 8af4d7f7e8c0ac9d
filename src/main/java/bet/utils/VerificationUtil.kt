/*
 * Picks the restriction to apply from a user's state. It applies only to the GGBET_UA product type
 * and returns null when there is no state or no rule matches.
 */
package bet.utils

import bet.core.product_type.EProductType
import bet.core.product_type.getProductType
import bet.core_models.EVerificationType
import bet.core_models.auth.EUserState
import bet.data.model.profile.UserStateData
import bet.ui.route.RestrictionRule

fun checkUserStatus(userState: UserStateData?, needCheckBalance: Boolean = true): RestrictionRule? {
    if (userState == null) return null
    if (getProductType() != EProductType.GGBET_UA) return null

    // The first match wins: login, then an exactly zero balance (skipped when needCheckBalance is
    // false), then waiting documents, then waiting approval.
    return when {
        userState.authState == EUserState.NO_AUTH -> RestrictionRule.Login
        needCheckBalance && (userState.balance == 0.0) -> RestrictionRule.MakeDeposit
        userState.verificationState is EVerificationType.WaitingDocuments -> RestrictionRule.WaitingDocumentsVerification
        userState.verificationState is EVerificationType.WaitingApproval -> RestrictionRule.WaitingApproveVerification
        else -> null
    }
}
