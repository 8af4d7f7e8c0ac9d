/*
 * Document requests open a new KYC route, and Done closes the verification message; other types do
 * nothing.
 */
package bet.ui.activity

import bet.core.navigation.MessageRoute
import bet.core_models.EVerificationType

internal class VerificationTypeHandler(private val activity: MainActivity) : (EVerificationType) -> Unit {
    override fun invoke(type: EVerificationType) {
        // Document requests are checked first, so they win over the Done case.
        when {
            type.isDocumentRequest() -> {
                activity.destinationTo(MessageRoute.KYCRoute())
            }
            type is EVerificationType.Done -> {
                activity.viewModel.closeVerificationMessage()
            }
        }
    }
}
