/*
 * Callback for a verification status: awaiting documents opens the KYC route, done asks the view
 * model to close the verification message, and any other status is ignored.
 */
package bet.vulkan.ui.fragments.detailmatch

import bet.core.navigation.MessageRoute
import bet.core_models.EVerificationType

class VerificationTypeHandler(
    private val fragment: DetailMatchFragment,
) : (EVerificationType) -> Unit {

    override fun invoke(type: EVerificationType) {
        // The empty else branch covers every other status.
        when (type) {
            is EVerificationType.WaitingDocuments -> fragment.destinationTo(MessageRoute.KYCRoute)
            is EVerificationType.Done -> fragment.viewModel.closeVerificationMessage()
            else -> {}
        }
    }

}
