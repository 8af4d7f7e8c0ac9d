/*
 * Declares the KYC verification status operations: a one-off check, subscriptions that return
 * Flow<Unit>, a StateFlow of the current verification type, a SharedFlow of restart signals, and
 * calls that change or lock the status.
 */
package bet.source

import bet.core_models.EVerificationType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

interface IKycVerificationMessageInteractor {
    suspend fun checkVerificationStatus()
    suspend fun subscribeKycVerificationStatus(): Flow<Unit>

    fun getVerificationTypeState(): StateFlow<EVerificationType>
    fun getRestartVerificationCheck(): SharedFlow<Boolean>
    suspend fun lockVerificationAsWaitingApproval(verificationFlowEnded: Boolean)
    suspend fun updateVerificationStatus(status: EVerificationType)
    suspend fun subscribeKycConfirmStatus(): Flow<Unit>
    suspend fun closeMessageForCurrentUser()
}
