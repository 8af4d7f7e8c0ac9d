/*
 * Reacts to each auth state emission: a NO_AUTH state resets the KYC verification message to None,
 * and any other state has the view model recompute verification status.
 */
package bet.viewmodel

import bet.core_models.EVerificationType
import bet.core_models.auth.AuthStateData
import bet.core_models.auth.EUserState

import kotlinx.coroutines.flow.FlowCollector

class AuthStateVerificationCollector(
    private val model: MainActivityViewModel,
) : FlowCollector<AuthStateData> {
    override suspend fun emit(value: AuthStateData) {
        if (value.currentState == EUserState.NO_AUTH) {
            model.kycVerificationMessageInteractor.updateVerificationStatus(EVerificationType.None)
        } else {
            model.updateVerificationStatus()
        }
    }
}
