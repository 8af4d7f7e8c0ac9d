/*
 * Merges the KYC verification status and the required-documents status from the repository into
 * one EVerificationType and publishes it through a StateFlow, forcing None while the user is not
 * authenticated. A check runs through checkVerificationStatus or through the two subscription
 * flows, which recompute on every event. On a subscription error, they wait 500 ms and emit into
 * the restart SharedFlow so collectors can run the check again. A per-user lock kept in
 * DataStoreRepo holds the state at WaitingApproval, and a CountDownTimer signals a restart when
 * the lock ends. User ids stored as having closed the message decide the isOpen flag of Done.
 */
package bet.domains.interactors.profile.kyc

import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import android.os.CountDownTimer
import bet.core_models.EVerificationType
import bet.core_models.auth.EUserState
import bet.data.repositories.profile.kyc.IKycVerificationRepo
import bet.source.DataStoreRepo
import bet.source.IKycVerificationMessageInteractor
import bet.source.auth.AuthStateManager
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import web.cms.type.RequiredDocumentStatusTypeEnum

class KycVerificationMessageInteractor(
    private val repo: IKycVerificationRepo,
    private val dataStoreRepo: DataStoreRepo,
) : IKycVerificationMessageInteractor {

    companion object {
        /**
         * 1000 * 60 * 2 = 120000 ms, used while the verification flow has not ended yet.
         */
        private const val LOCK_TIME_VERIFICATION: Long = 1000 * 60 * 2
        /**
         * 1000 * 60 * 5 = 300000 ms, used once the verification flow has ended.
         */
        private const val LOCK_TIME_FOR_ENDED_VERIFICATION: Long = 1000 * 60 * 5
    }

    /**
     * Only one timer runs at a time, because startTimerForLockState cancels the old one before
     * replacing it.
     */
    private var lockVerificationTimer: CountDownTimer? = null

    private val verificationTypeStateFlow: MutableStateFlow<EVerificationType> =
        MutableStateFlow(EVerificationType.None)

    /**
     * With no replay or buffer, an emit made while nobody collects is dropped, so restart signals
     * reach only current collectors.
     */
    private val restartVerificationCheckFlow = MutableSharedFlow<Boolean>()

    override fun getVerificationTypeState(): StateFlow<EVerificationType> = verificationTypeStateFlow

    override fun getRestartVerificationCheck(): SharedFlow<Boolean> = restartVerificationCheckFlow

    override suspend fun checkVerificationStatus() {
        val verType = getVerificationMessage()
        updateVerificationStatus(verType)
    }

    override suspend fun closeMessageForCurrentUser() {
        withContext(Dispatchers.IO) {
            // Without a stored user id, nothing is saved and no restart signal is sent.
            val userId = dataStoreRepo.getUserId() ?: return@withContext
            dataStoreRepo.setUserIdVerificationMessageClosed(userId)
            restartVerificationCheckFlow.emit(true)
        }
    }

    override suspend fun updateVerificationStatus(status: EVerificationType) {
        // Only an explicit NO_AUTH state forces None; a null auth state lets the given status
        // through.
        val authState = AuthStateManager.authState.firstOrNull()
        val verificationTypeStatus = if (authState?.currentState == EUserState.NO_AUTH) {
            EVerificationType.None
        } else if (status is EVerificationType.Done) {
            // isOpen is re-read from the closed-message list, so a Done(isOpen = true) passed in
            // becomes false once the user has closed the message.
            status.copy(isOpen = isShowMessage())
        } else {
            status
        }

        verificationTypeStateFlow.value = verificationTypeStatus
    }

    override suspend fun lockVerificationAsWaitingApproval(verificationFlowEnded: Boolean) {
        val lockedTime = if (verificationFlowEnded) {
            LOCK_TIME_FOR_ENDED_VERIFICATION
        } else {
            LOCK_TIME_VERIFICATION
        }
        // The lock is written before the state changes and the timer starts, so a check run
        // meanwhile finds the lock time and keeps WaitingApproval.
        dataStoreRepo.lockVerificationStatus(dataStoreRepo.getUserId(), lockedTime)
        updateVerificationStatus(EVerificationType.WaitingApproval)
        startTimerForLockState(lockedTime)
    }

    private suspend fun startTimerForLockState(lockTimeToEnd: Long) {
        // CountDownTimer posts its callbacks through a Handler on the thread that creates it,
        // which needs a Looper, so it is built and started on Main.
        withContext(Dispatchers.Main) {
            lockVerificationTimer?.cancel()
            // The tick interval equals the total time, so only onFinish matters; for example, a
            // 120000 ms lock gives one restart signal after two minutes.
            lockVerificationTimer = object : CountDownTimer(lockTimeToEnd, lockTimeToEnd) {
                override fun onTick(timeUntilFinished: Long) {}
                override fun onFinish() {
                    // onFinish is not a suspend function, so emit is launched in a coroutine that
                    // no caller scope owns.
                    GlobalScope.launch {
                        restartVerificationCheckFlow.emit(true)
                    }
                }
            }
            lockVerificationTimer?.start()
        }
    }

    override suspend fun subscribeKycVerificationStatus(): Flow<Unit> {
        return repo.kycVerificationStatusSubscription()
            .map {
                // The event payload is ignored; every event re-queries both backends through
                // getVerificationMessage.
                updateVerificationStatus(getVerificationMessage())
            }
            .catch {
                // catch completes the flow after emitting, so the restart signal is what prompts
                // collectors to subscribe again.
                delay(500)
                restartVerificationCheckFlow.emit(true)
            }
    }

    override suspend fun subscribeKycConfirmStatus(): Flow<Unit> {
        return repo.kycConfirmStatusSubscription()
            .map {
                updateVerificationStatus(getVerificationMessage())
            }
            .catch {
                delay(500)
                restartVerificationCheckFlow.emit(true)
            }
    }

    // Берёт состояние от обоих бэков и возвращает ЕДИНЫЙ ответ
    suspend fun getVerificationMessage(): EVerificationType = try {
        // Any exception below, apart from cancellation, yields None.
        if (AuthStateManager.authState.firstOrNull()?.currentState == EUserState.NO_AUTH) {
            EVerificationType.None
        } else {
            val showMessage = isShowMessage()
            val verifyData = repo.getKycVerifiedStatus().data?.kyc?.status
            val verifyDocs = repo.getDocumentsStatus().data?.requiredDocumentsStatus?.status
            // Верифицация пройдена УСПЕШНО
            if (
                verifyData == EKycStatus.APPROVED_FULL.code ||
                verifyData == EKycStatus.APPROVED_SIMPLE.code
            ) {
                // An approved KYC drops any lock, whatever the documents status; only a document
                // status outside both waiting states gives Done.
                dataStoreRepo.clearVerificationLockedForUser(dataStoreRepo.getUserId() ?: "")
                when (verifyDocs) {
                    RequiredDocumentStatusTypeEnum.STATUS_WAITING_APPROVAL ->
                        EVerificationType.DoneWithWaitingApproval

                    RequiredDocumentStatusTypeEnum.STATUS_WAITING_DOCUMENTS ->
                        EVerificationType.DoneWithWaitingDocuments

                    else -> EVerificationType.Done(isOpen = showMessage)
                }
            } else {
                // For example, "declined" together with STATUS_WAITING_DOCUMENTS gives
                // DeclineWithWaitingDocuments and clears both the lock and the closed-message
                // mark.
                if (
                    verifyData == EKycStatus.DECLINED.code &&
                    verifyDocs == RequiredDocumentStatusTypeEnum.STATUS_WAITING_DOCUMENTS
                ) {
                    dataStoreRepo.clearVerificationLockedForUser(dataStoreRepo.getUserId() ?: "")
                    resetCurrentUserForShowMessage()
                    EVerificationType.DeclineWithWaitingDocuments
                } else {
                    // If KYC is not approved and not both declined and waiting, but documents are
                    // waiting, a stored lock still shows WaitingApproval. The timer restarts with
                    // the remaining time, keeping the screen after
                    // lockVerificationAsWaitingApproval.
                    if (verifyDocs == RequiredDocumentStatusTypeEnum.STATUS_WAITING_DOCUMENTS) {
                        resetCurrentUserForShowMessage()
                        val userId = dataStoreRepo.getUserId()
                        // Поиск времени блокировки экрана
                        val timeToEnd = dataStoreRepo.getUserVerificationLockedTimeToEnd(userId)
                        if (timeToEnd == null) {
                            EVerificationType.WaitingDocuments
                        } else {
                            startTimerForLockState(timeToEnd)
                            EVerificationType.WaitingApproval
                        }
                    } else {
                        if (verifyData == EKycStatus.DECLINED.code) {
                            dataStoreRepo.clearVerificationLockedForUser(
                                dataStoreRepo.getUserId() ?: "",
                            )
                            resetCurrentUserForShowMessage()
                            EVerificationType.Declined
                        } else {
                            if (verifyDocs == RequiredDocumentStatusTypeEnum.STATUS_WAITING_APPROVAL) {
                                resetCurrentUserForShowMessage()
                                EVerificationType.WaitingApproval
                            } else {
                                // Reached for any other combination, including null statuses from
                                // either call.
                                EVerificationType.None
                            }
                        }
                    }
                }
            }
        }
    } catch (e: Exception) {
        // Cancellation is rethrown so that a cancelled coroutine is not turned into a None result.
        if (e is CancellationException) throw e
        EVerificationType.None
    }

    // Если есть в списке, то не нужно показывать сообщение
    private suspend fun isShowMessage(): Boolean {
        val userId = dataStoreRepo.getUserId()
        // True unless the current user id appears in the stored closed list.
        return dataStoreRepo.getUserIdsVerificationMessageClosed().none { it == userId }
    }

    // При дейклайне и в статусах ожидания
    private suspend fun resetCurrentUserForShowMessage() {
        // A null user id skips the clear.
        dataStoreRepo.getUserId()?.run {
            dataStoreRepo.clearUserIdVerificationMessageClosed(this)
        }
    }

    /**
     * Codes are compared as raw strings with the status returned by getKycVerifiedStatus.
     */
    enum class EKycStatus(val code: String) {
        APPROVED_SIMPLE("approved_simple"),
        APPROVED_FULL("approved_full"),
        DECLINED("declined"),
    }
}
