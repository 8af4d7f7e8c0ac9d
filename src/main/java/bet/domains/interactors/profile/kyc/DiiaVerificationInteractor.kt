/*
 * Runs a two-stage verification, authorization and then document sharing, by combining the
 * server-side request status with a request id and stage flags kept in DataStore.
 * refreshDiiaVerificationStatus reads the stored state, queries the repository for that request's
 * status, and picks the next UI state: a new link, Loading, Done or Error. The link helpers write
 * the request id and stage flags, so later refreshes know a link was already issued and wait
 * instead of issuing another.
 */
package bet.domains.interactors.profile.kyc

import android.util.Log
import kotlinx.coroutines.flow.filterNotNull
import bet.core.ELanguages
import bet.core.errors.processError
import bet.data.model.diia.DiiaVerificationStorageModel
import bet.data.repositories.profile.kyc.IKycaidVerificationRepo
import bet.source.DataStoreRepo
import bet.source.IKycVerificationMessageInteractor
import bet.source.result.BaseResult
import bet.ui.state.DiiaVerificationState
import bet.utils.loadDiiaStorageData
import bet.utils.saveDiiaStorageData
import kotlinx.coroutines.flow.Flow
import web.cms.DiaRequestStatusQuery
import web.cms.type.DiiaRequestStatusGraphqlEnum

internal class DiiaVerificationInteractor(
    private val repo: IKycaidVerificationRepo,
    private val dataStoreRepo: DataStoreRepo,
    private val verificationInteractor: IKycVerificationMessageInteractor,
) : IDiiaVerificationInteractor {

    override suspend fun startDiiaVerification(): DiiaVerificationState {
        // Only the stage flags are reset, so the following refresh issues a new link for the
        // current stage instead of returning Loading.
        saveDiiaStorageData(dataStoreRepo, isFirstStageStarted = false, isSecondStageStarted = false)
        return refreshDiiaVerificationStatus()
    }

    override suspend fun refreshDiiaVerificationStatus(): DiiaVerificationState {
        val diiaStorageState = loadDiiaState()
        // With no stored request id there is nothing to poll, so the flow starts at the
        // authorization link, which stores the id it receives.
        if (diiaStorageState.requestId.isEmpty()) return getDiaAuthorizationLink()

        val requestId = diiaStorageState.requestId

        val requestStatusResult = diiaRequestStatus(requestId)
        // A failed status query leaves the status at UNKNOWN, which is handled like
        // AUTH_IN_PROGRESS.
        val diiaRequestStatus =
            requestStatusResult.let { baseResult ->
                var status = DiiaRequestStatusGraphqlEnum.UNKNOWN
                baseResult.onSuccessValue { diaAuthorizationModel ->
                    status = diaAuthorizationModel.diiaDocumentRequestStatus.status
                    Log.d("Diia logs", "Interactor Authorization status - $status")
                }
                status
            }

        when (diiaRequestStatus) {
            // Example: AUTH_IN_PROGRESS with isFirstStageStarted true gives Loading(false). With
            // the flag false, a new authorization link is requested and its request id is saved.
            DiiaRequestStatusGraphqlEnum.UNKNOWN,
            DiiaRequestStatusGraphqlEnum.AUTH_IN_PROGRESS,
            -> return if (diiaStorageState.isFirstStageStarted) {
                return DiiaVerificationState.Loading(false) // status is in process, need to wait until it completed
            } else getDiaAuthorizationLink()

            // authorization is done, the document sharing step follows
            DiiaRequestStatusGraphqlEnum.AUTH_SUCCESS,
            DiiaRequestStatusGraphqlEnum.SHARE_IN_PROGRESS,
            -> {
                // isSecondStageStarted shows whether a sharing link was already issued for this
                // request.
                return if (diiaStorageState.isSecondStageStarted) {
                    return DiiaVerificationState.Loading(false)
                } else getDiaSharingLink(requestId = requestId)
            }

            DiiaRequestStatusGraphqlEnum.SHARE_SUCCESS -> {
                // The status result is mapped again: success becomes Done, and an error becomes
                // Error with the processed message.
                return requestStatusResult.mapToData(
                    mapSuccess = { DiiaVerificationState.Done },
                    mapError = { DiiaVerificationState.Error(it.message.processError()) }
                )
            }

            else -> {
                // Any other status keeps the screen waiting.
                return DiiaVerificationState.Loading(false)
            }
        }
    }

    private suspend fun getDiaAuthorizationLink(): DiiaVerificationState {
        val diiaStorageModel = loadDiiaState()
        // The request id and first-stage flag are saved only when the link request succeeds.
        return repo.getDiaAuthorizationLink().also { base ->
            base.onSuccessValue {
                saveDiiaStorageData(
                    dataStoreRepo,
                    requestId = it.diiaAuthorizationDeeplink.requestId,
                    isFirstStageStarted = true,
                )
            }
        }.mapToData(
            mapSuccess = { data -> DiiaVerificationState.Authorization(data.diiaAuthorizationDeeplink.url) },
            mapError = { e -> DiiaVerificationState.Error(e.message.processError()) }
        )
    }

    private suspend fun diiaRequestStatus(requestId: String): BaseResult<DiaRequestStatusQuery.Data> {
        return repo.diaRequestStatus(requestId)
    }

    private suspend fun getDiaSharingLink(requestId: String): DiiaVerificationState {
        val storageModel = loadDiiaState()
        return repo.getDiaSharingLink(requestId).also {
            // The second-stage flag is written whatever the sharing request returns. A later
            // refresh with AUTH_SUCCESS therefore returns Loading rather than another sharing
            // link.
            saveDiiaStorageData(dataStoreRepo, isSecondStageStarted = true)
        }.mapToData(
            mapSuccess = { data -> DiiaVerificationState.Sharing(data.diiaDeeplink.url) },
            mapError = { e -> DiiaVerificationState.Error(e.message.processError()) }
        )
    }

    override suspend fun saveDiiaState(isFirstStageStarted: Boolean?, isSecondStageStarted: Boolean?) {
        saveDiiaStorageData(
            dataStoreRepo,
            isFirstStageStarted = isFirstStageStarted,
            isSecondStageStarted = isSecondStageStarted
        )
    }

    private suspend fun loadDiiaState(): DiiaVerificationStorageModel = loadDiiaStorageData(dataStoreRepo)

    /**
     * Null languages are dropped, so collectors receive only set values.
     */
    override suspend fun getAppLanguage(): Flow<ELanguages> = repo.getAppLanguage().filterNotNull()

    override suspend fun lockVerificationStatus() {
        // The status is locked as waiting for approval while the flow is reported as not ended.
        verificationInteractor.lockVerificationAsWaitingApproval(verificationFlowEnded = false)
    }
}
