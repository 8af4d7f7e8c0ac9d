/*
 * Reacts to each auth state change by resetting the KYC verification message status when a user
 * signs in or drops back to no authorization.
 */
package bet.vulkan.viewmodel

import bet.core_models.EVerificationType
import bet.core_models.auth.EUserState
import bet.core_models.auth.AuthStateData
import kotlinx.coroutines.flow.FlowCollector
import bet.viewmodel.MainActivityViewModel

internal class VerificationStatusCollector(
    private val viewModel: MainActivityViewModel
) : FlowCollector<AuthStateData> {
    override suspend fun emit(value: AuthStateData) {
        // Only a move from NO_AUTH to FULL_VERIFICATION or NO_VERIFICATION clears the status.
        // Other moves into those states keep it.
        if (value.previousState == EUserState.NO_AUTH &&
            (value.currentState == EUserState.FULL_VERIFICATION ||
                value.currentState == EUserState.NO_VERIFICATION)
        ) {
            viewModel.kycVerificationMessageInteractor.clearStatus()
        }
        // Every change that ends in NO_AUTH sets the type to None. The two checks never both
        // match, because the first needs a current state other than NO_AUTH.
        if (value.currentState == EUserState.NO_AUTH) {
            viewModel.kycVerificationMessageInteractor.updateVerificationStatus(EVerificationType.None)
        }
    }
}
