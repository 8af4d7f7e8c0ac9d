/*
 * Keeps the KYC verification message state in step with the server and with the user's choice to
 * close it. checkVerificationStatus builds the state from queries, while the subscribe methods
 * turn live subscriptions into the same EVerificationType values. The close flag lives in the data
 * store and is read each time a value is built. Changing the flag fires restartVerificationCheck
 * so that listeners can run a new check.
 */
package bet.vulkan.domains.interactors.profile.kyc

import bet.core_models.EVerificationType
import bet.graphql.web.auth.data.EUserState
import bet.source.IKycVerificationMessageInteractor
import bet.vulkan.data.repositories.DataStoreRepo
import bet.vulkan.data.repositories.auth.AuthService
import bet.vulkan.data.repositories.profile.kyc.IKycVerificationRepo
import bet.vulkan.utils.errors.ErrorProcessException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.firstOrNull
import web.cms.type.RequiredDocumentStatusTypeEnum

class KycVerificationMessageInteractor(
    private val repo: IKycVerificationRepo,
    val dataStoreRepo: DataStoreRepo
) : IKycVerificationMessageInteractor {

    /**
     * Starts at None until a check or an update writes to it.
     */
    override val verificationTypeState: MutableStateFlow<EVerificationType> =
        MutableStateFlow(EVerificationType.None)
    /**
     * Has no replay or buffer, so emit waits for current subscribers, and the value is dropped if
     * none are collecting.
     */
    override val restartVerificationCheck: MutableSharedFlow<Boolean> =
        MutableSharedFlow()


    override suspend fun checkVerificationStatus() {
        verificationTypeState.value = getVerificationMessage()
    }

    override suspend fun closeMessage() {
        // The flag is saved before the restart signal, so a check that the signal triggers sees
        // the new value.
        withContext(Dispatchers.IO) {
            dataStoreRepo.setVerificationMessageCloseStatus(true)
            restartVerificationCheck.emit(true)
        }
    }

    override suspend fun clearStatus() {
        withContext(Dispatchers.IO) {
            dataStoreRepo.setVerificationMessageCloseStatus(false)
            restartVerificationCheck.emit(true)
        }
    }

    override suspend fun updateVerificationStatus(status: EVerificationType) {
        // An empty auth flow gives null, which is treated like a signed-in user.
        val authState = AuthService.getAuthState().firstOrNull()
        verificationTypeState.value = if (authState?.currentState == EUserState.NO_AUTH) {
            EVerificationType.None
        } else {
            // A closed message hides any incoming status; for example, WaitingDocuments(true)
            // still becomes None.
            if (dataStoreRepo.getVerificationMessageCloseStatus()) {
                EVerificationType.None
            } else {
                status
            }
        }
    }

    override suspend fun subscribeKycVerificationStatus(): Flow<EVerificationType?> {
        // An error ends the returned flow without emitting anything, and the restart signal is
        // then the only sign of the failure.
        return KycVerificationStatusFlow(
            upstream = repo.kycVerificationStatusSubscription(),
            interactor = this
        ).catch { e ->
            // the subscription failed: ask for a fresh check after a short pause
            delay(500)
            restartVerificationCheck.emit(true)
        }
    }

    override suspend fun subscribeKycConfirmStatus(): Flow<EVerificationType?> {
        return KycConfirmStatusFlow(
            upstream = repo.kycConfirmStatusSubscription(),
            interactor = this
        ).catch { e ->
            // the subscription failed: ask for a fresh check after a short pause
            delay(500)
            restartVerificationCheck.emit(true)
        }
    }


    private suspend fun getVerificationMessage(): EVerificationType {
        return try {
            val authState = AuthService.getAuthState().firstOrNull()
            // This return leaves the function at once, so both repository calls are skipped.
            if (authState?.currentState == EUserState.NO_AUTH) {
                return EVerificationType.None
            }
            val isOpen = !dataStoreRepo.getVerificationMessageCloseStatus()

            // Both queries run before either result is checked, so the documents query is made
            // even when confirmation alone decides the outcome.
            val kycConfirmStatus = repo.getKycVerifiedStatus()
            val kycGetDocumentsStatus = repo.getDocumentsStatus()


            // Confirmation takes precedence. A null or false confirmStatus falls through to the
            // documents status, where a missing or unlisted status gives None.
            return if (kycConfirmStatus.data?.kyc?.confirmStatus == true) {
                EVerificationType.Done(isOpen)
            } else {
                when (kycGetDocumentsStatus.data?.requiredDocumentsStatus?.status) {
                    RequiredDocumentStatusTypeEnum.STATUS_WAITING_APPROVAL -> {
                        EVerificationType.WaitingApproval(isOpen)
                    }

                    RequiredDocumentStatusTypeEnum.STATUS_WAITING_DOCUMENTS -> {
                        EVerificationType.WaitingDocuments(isOpen)
                    }

                    else -> {
                        EVerificationType.None
                    }
                }
            }
        } catch (e: ErrorProcessException) {
            // Only ErrorProcessException is mapped to None; any other exception propagates to the
            // caller.
            EVerificationType.None
        }
    }
}
