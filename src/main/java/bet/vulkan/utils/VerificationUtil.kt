/*
 * Maps a user's state to the first restriction that applies, or to none; the checks run only for
 * one product type.
 */
package bet.vulkan.utils

import bet.core.product_type.EProductType
import bet.core.product_type.productType
import bet.core_models.EVerificationType
import bet.graphql.web.auth.data.EUserState
import bet.vulkan.data.model.profile.UserStateData
import bet.vulkan.ui.route.RestrictionRule

fun checkUserStatus(userState: UserStateData?): RestrictionRule? {
    if (userState == null) return null
    if (productType != EProductType.GGBET_UA) return null

    // Order matters: missing auth or verification wins over the deposit rule, and a zero balance
    // yields MakeDeposit before any waiting-document state is checked.
    if (userState.authState == EUserState.NO_VERIFICATION || userState.authState == EUserState.NO_AUTH) return RestrictionRule.PersonalDataNotFilled
    if (userState.verificationState is EVerificationType.None || userState.balance == 0.0) return RestrictionRule.MakeDeposit

    if (userState.verificationState is EVerificationType.WaitingDocuments) return RestrictionRule.WaitingDocumentsVerification
    if (userState.verificationState is EVerificationType.WaitingApproval) return RestrictionRule.WaitingApproveVerification

    return null
}
