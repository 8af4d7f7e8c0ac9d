/*
 * Callback for a verification type: document requests route to KYC, Done closes the verification
 * message, and any other type does nothing.
 */
package bet.ui.fragments.detailmatch

import bet.core.navigation.MessageRoute
import bet.core_models.EVerificationType

class VerificationTypeAction(private val fragment: DetailMatchFragment) : (EVerificationType) -> Unit {
    override fun invoke(type: EVerificationType) {
        if (type.isDocumentRequest) {
            fragment.destinationTo(MessageRoute.KYCRoute())
        } else if (type is EVerificationType.Done) {
            fragment.viewModel.closeVerificationMessage()
        }
    }
}
