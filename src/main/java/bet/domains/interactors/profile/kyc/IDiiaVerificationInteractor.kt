/*
 * Declares Diia verification operations: reading the app language as a flow, refreshing or
 * starting verification, locking the status and saving the two stage flags.
 */
package bet.domains.interactors.profile.kyc

import bet.core.ELanguages
import bet.ui.state.DiiaVerificationState
import kotlinx.coroutines.flow.Flow

interface IDiiaVerificationInteractor {
    suspend fun getAppLanguage(): Flow<ELanguages?>
    suspend fun refreshDiiaVerificationStatus(): DiiaVerificationState
    suspend fun startDiiaVerification(): DiiaVerificationState
    suspend fun lockVerificationStatus()
    suspend fun saveDiiaState(isFirstStageStarted: Boolean?, isSecondStageStarted: Boolean?)
}
