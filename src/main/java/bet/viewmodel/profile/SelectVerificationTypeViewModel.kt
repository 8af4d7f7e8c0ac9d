/*
 * Drives a screen where the user picks a way to verify identity. Screen state goes out through a
 * StateFlow, one-off navigation effects through a SharedFlow, and the app language through a
 * replaying SharedFlow. At creation it launches a status check. getVerificationStatus waits for
 * that check, then combines the verification status, a pair of per-type availability flags and the
 * enabled types into one state. The start methods switch the state to Loading and call the
 * interactor. They then restore a copy of the earlier Data and emit an effect that carries a url.
 * Uncaught coroutine failures go through one handler that logs them and sets Error.
 */
package bet.viewmodel.profile

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import bet.R
import bet.core.ELanguages
import bet.core.errors.ErrorProcess
import bet.core.errors.processError
import bet.core.product_type.EProductType.GGBET
import bet.core.product_type.EProductType.GGBET_UA
import bet.core.product_type.productType
import bet.core_models.EVerificationType.DeclineWithWaitingDocuments
import bet.core_models.EVerificationType.Declined
import bet.core_models.EVerificationType.Done
import bet.core_models.EVerificationType.DoneWithWaitingApproval
import bet.core_models.EVerificationType.DoneWithWaitingDocuments
import bet.core_models.EVerificationType.WaitingApproval
import bet.core_models.EVerificationType.WaitingDocuments
import bet.data.model.kyc.EKycaidVerificationStatus
import bet.data.model.kyc.EKycaidVerificationType
import bet.domains.interactors.profile.kyc.IKycaidVerificationInteractor
import bet.source.IKycVerificationMessageInteractor
import bet.ui.state.SelectVerificationTypeEffect
import bet.ui.state.SelectVerificationTypeState
import bet.ui.state.SelectVerificationTypeState.Data
import bet.ui.state.SelectVerificationTypeState.Error
import bet.ui.state.SelectVerificationTypeState.Loading
import bet.ui.state.SelectVerificationTypeState.VerificationMessage

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow

/**
 * fromSignUp is a var because the first getVerificationStatus run clears it, so the 2000 ms wait
 * happens at most once per instance.
 */
class SelectVerificationTypeViewModel(
    private var fromSignUp: Boolean,
    private val interactor: IKycaidVerificationInteractor,
    private val verificationInteractor: IKycVerificationMessageInteractor
) :
    ViewModel() {
    /**
     * Starts as Loading and stays so until the combine, a message or the exception handler
     * replaces it.
     */
    private val _state = MutableStateFlow<SelectVerificationTypeState>(Loading)
    val state = _state.asStateFlow()
    /**
     * No replay or extra buffer: an effect emitted while nothing collects is not kept for a later
     * collector.
     */
    private val _effect = MutableSharedFlow<SelectVerificationTypeEffect>()
    val effect = _effect.asSharedFlow()
    /**
     * Replay 2 with extra buffer 2: a new collector receives the last two languages. Emit does not
     * suspend until a slow collector has more than four values pending.
     */
    private val _appLanguage = MutableSharedFlow<ELanguages>(2, 2)
    val appLanguage = _appLanguage.asSharedFlow()
    /**
     * Holds the running status collection, so a new getVerificationStatus call can cancel the old
     * combine before it starts another.
     */
    private var jobVerification: Job? = null
    /**
     * Any exception escaping a coroutine launched with this handler replaces the screen state with
     * Error. A null message is logged as an empty string but is passed to processError as null.
     */
    private val exceptionHandler =
        CoroutineExceptionHandler { _: CoroutineContext, throwable: Throwable ->
            Log.e("BankIdVerification", throwable.message ?: "")
            _state.value = Error(processError(throwable.message))
        }

    /** The status check the screen starts with; the status is read only once it has ended. */
    private val statusCheck: Job = viewModelScope.launch(Dispatchers.Default + exceptionHandler) {
        verificationInteractor.checkVerificationStatus()
    }

    /**
     * Acts only when the current Data has lokAfterResume set, which the start methods set just
     * before handing out a url. A resume caused by a tab callback never triggers the call.
     */
    fun onResume(callbackFromTab: Boolean) {
        if (state.value is Data && (state.value as Data).lokAfterResume && !callbackFromTab
        )
            viewModelScope.launch {
                verificationInteractor.lockVerificationAsWaitingApproval(false)
            }
    }

    fun getVerificationStatus(callbackFromTab: Boolean) {
        // A tab callback shows the success message at once, before the combine below has produced
        // a state from the real status.
        if (callbackFromTab)
            _state.value =
                VerificationMessage(
                    iconId = R.drawable.ic_check,
                    backgroundId = R.drawable.bg_circle_green,
                    titleId = R.string.profile__kyc_great,
                    descriptionId = if (productType == GGBET_UA) R.string.profile__kyc_bank_id_verification_ended else R.string.profile__kyc_documents_uploaded_hint
                )
        // Cancelling first keeps two combines from writing _state at the same time.
        jobVerification?.cancel()
        jobVerification = viewModelScope.launch(Dispatchers.Default + exceptionHandler) {
            // Only the first run after sign-up waits 2000 ms; clearing the flag first makes later
            // calls, such as from resetState, skip the wait.
            if (fromSignUp) {
                fromSignUp = false
                delay(2000)
            }
            // The combine below reads the status at once; before the check ends it is still the
            // interactor's None, which would show as an error.
            statusCheck.join()
            // combine waits until all three flows have a value, then runs again whenever any of
            // them emits. Each run overwrites _state. collect() keeps this going until
            // jobVerification is cancelled or the scope ends.
            combine(
                verificationInteractor
                    .getVerificationTypeState(),
                getKycaidVerificationEnableStatus(),
                interactor.getVerificationTypesEnable()
            ) { status, enables, types ->
                _state.value = when {
                    // A finished verification shows the success image with the deposit button.
                    status is Done -> VerificationMessage(
                        iconId = null,
                        backgroundId = R.drawable.img_kyc_verification_success,
                        titleId = if (productType == GGBET_UA) R.string.profile__verification_requests else R.string.profile__kyc_requests,
                        descriptionId = R.string.profile__kyc_identified,
                        buttonDepositIsVisible = true
                    )

                    status is WaitingApproval || status == DoneWithWaitingApproval -> VerificationMessage(
                        iconId = null,
                        backgroundId = R.drawable.img_kyc_verification_wait,
                        titleId = R.string.profile__kyc_great,
                        descriptionId = if (productType == GGBET_UA) R.string.profile__kyc_bank_id_verification_ended else R.string.profile__kyc_documents_uploaded_hint
                    )

                    // The manual start effect is sent here only for GGBET or when verifications
                    // are disabled. verificationOpen and lokAfterResume are carried over from the
                    // current Data, so a repeated WaitingDocuments emission with verificationOpen
                    // true keeps it true instead of closing the panel.
                    status is WaitingDocuments -> {
                        if (productType == GGBET || types?.verificationsDisable == true) {
                            sendStartManual()
                        }
                        Data(
                            kycaidVerificationEnable = enables.first,
                            bankIdVerificationEnable = enables.second,
                            diiaVerificationVisible = types?.diia == true,
                            bankIdVerificationVisible = types?.bankId == true,
                            alternativeVerificationVisible = types?.alternative == true,
                            onlyManualVerification = false,
                            verificationOpen = productType == GGBET || types?.verificationsDisable == true || (state.value as? Data)?.verificationOpen
                                ?: false,
                            lokAfterResume = (state.value as? Data)?.lokAfterResume ?: false
                        )
                    }

                    // Both automatic types are forced off and the screen is limited to manual
                    // verification; the StartManual effect is sent first.
                    status is DoneWithWaitingDocuments -> {
                        sendStartManual()
                        Data(
                            kycaidVerificationEnable = false,
                            bankIdVerificationEnable = false,
                            diiaVerificationVisible = types?.diia == true,
                            bankIdVerificationVisible = types?.bankId == true,
                            alternativeVerificationVisible = types?.alternative == true,
                            verificationOpen = true,
                            onlyManualVerification = true
                        )
                    }

                    // The user may choose again only when kycaid is available and bank id is not.
                    // Pair (true, false) gives Data, while (true, true) or (false, false) gives
                    // the declined message with a support button.
                    status is Declined -> {
                        if (!enables.second && enables.first)
                            Data(
                                kycaidVerificationEnable = enables.first,
                                bankIdVerificationEnable = enables.second,
                                diiaVerificationVisible = types?.diia == true,
                                bankIdVerificationVisible = types?.bankId == true,
                                alternativeVerificationVisible = types?.alternative == true,
                                onlyManualVerification = false
                            )
                        else
                            VerificationMessage(
                                null,
                                R.drawable.img_kyc_verification_fail,
                                R.string.profile__verification_declined_title,
                                R.string.profile__verification_declined_description,
                                buttonSupportIsVisible = true
                            )
                    }

                    // Any available type keeps the choice open. Pair (false, false) falls to
                    // manual only, and outside GGBET_UA that is every case, because the pair there
                    // is always (false, false).
                    status is DeclineWithWaitingDocuments -> {
                        if (enables.second || enables.first)
                            Data(
                                kycaidVerificationEnable = enables.first,
                                bankIdVerificationEnable = enables.second,
                                diiaVerificationVisible = types?.diia == true,
                                bankIdVerificationVisible = types?.bankId == true,
                                alternativeVerificationVisible = types?.alternative == true,
                                onlyManualVerification = false
                            )
                        else {
                            sendStartManual()
                            Data(
                                kycaidVerificationEnable = false,
                                bankIdVerificationEnable = false,
                                diiaVerificationVisible = types?.diia == true,
                                bankIdVerificationVisible = types?.bankId == true,
                                alternativeVerificationVisible = types?.alternative == true,
                                verificationOpen = true,
                                onlyManualVerification = true
                            )
                        }
                    }

                    else -> Error(processError(""))
                }
            }.collect()
        }
    }

    // Emits (kycaid available, bank id available); a type is available while it has no completed verification.
    private fun getKycaidVerificationEnableStatus() = flow {
        // Outside GGBET_UA neither automatic type is offered, so callers never query the kycaid
        // status there.
        if (productType != GGBET_UA) {
            emit(Pair(false, false))
        } else {
            // The status is fetched once, so this flow emits a single pair and the combine's
            // second input never changes afterwards.
            val bankIdVerification = interactor.getKycaidVerificationStatus()
            val isBankIdVerified =
                bankIdVerification.verifications.find { it.type == EKycaidVerificationType.BANK_ID && it.status == EKycaidVerificationStatus.COMPLETED }
            val isKycaidVerified =
                bankIdVerification.verifications.find { it.type == EKycaidVerificationType.KYCAID && it.status == EKycaidVerificationStatus.COMPLETED }
            // The order is kycaid first, then bank id, matching enables.first and enables.second
            // above. No completed record means true, so a type with no entry at all counts as
            // available.
            emit(Pair(isKycaidVerified == null, isBankIdVerified == null))
        }
    }

    /**
     * Tries the manual kycaid flow. If the interactor gives no url, it shows the declined message
     * or falls back to the in-app manual flow.
     */
    fun startManualKycaidVerification() {
        // The Data is copied before switching to Loading, so every outcome can put the previous
        // screen back.
        val defaultState = (state.value as? Data)?.copy()
        _state.value = Loading
        viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
            // Both conditions are needed: manual kycaid must be enabled in the interactor and
            // kycaid must be available in the snapshot, so a non-Data state always goes to the
            // fallback branch.
            if (interactor.isManualKycaidEnabled() && defaultState?.kycaidVerificationEnable == true) {
                val url = interactor.startManualVerification()
                if (url == null) {
                    // This reads the current value of the status flow once rather than collecting
                    // it. It picks the declined message only for a plain Declined, not for
                    // DeclineWithWaitingDocuments.
                    if (verificationInteractor.getVerificationTypeState().value == Declined) {
                        _state.value =
                            VerificationMessage(
                                iconId = null,
                                R.drawable.img_kyc_identified,
                                R.string.profile__verification_declined_title,
                                R.string.profile__verification_declined_description,
                                buttonSupportIsVisible = true,
                            )
                    } else {
                        if (defaultState != null) {
                            _state.value = defaultState
                        }
                        verificationOpen()
                        sendStartManual()
                    }
                } else {
                    if (defaultState != null) {
                        // Setting lokAfterResume here makes the next onResume without a tab
                        // callback call lockVerificationAsWaitingApproval(false).
                        _state.value = defaultState.copy(lokAfterResume = true)
                    }
                    _effect.emit(SelectVerificationTypeEffect.StartManualKycaid(url))
                }
            } else {
                // The fallback restores the snapshot before verificationOpen, because
                // verificationOpen changes only Data and would leave Loading untouched.
                sendStartManual()

                if (defaultState != null) {
                    _state.value = defaultState
                }
                verificationOpen()
            }
        }
    }

    /**
     * Suspends the caller for 100 ms before each StartManual emission. This includes the combine
     * block, which therefore finishes its state update only after the effect has been sent.
     */
    private suspend fun sendStartManual() {
        delay(100)
        _effect.emit(SelectVerificationTypeEffect.StartManual)
    }

    /**
     * A url restores the snapshot with lokAfterResume set and emits StartBankId. A null url emits
     * an unknown-error effect first and only then restores the snapshot.
     */
    fun startBankIdVerification() {
        val defaultState = (state.value as? Data)?.copy()
        _state.value = Loading
        viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
            val url = interactor.startVerification()
            if (url != null) {
                if (defaultState != null) {
                    _state.value = defaultState.copy(lokAfterResume = true)
                }
                _effect.emit(SelectVerificationTypeEffect.StartBankId(url))
            } else {
                _effect.emit(SelectVerificationTypeEffect.ErrorMessage(ErrorProcess.UnknownError))
                if (defaultState != null) {
                    _state.value = defaultState
                }
            }
        }
    }

    /**
     * Only Data gets verificationOpen set; any other state is written back unchanged.
     */
    fun verificationOpen() {
        _state.value = (state.value as? Data)?.copy(verificationOpen = true) ?: state.value
    }

    /**
     * A Data state just closes the open verification. Any other state restarts the status
     * collection without the tab-callback message.
     */
    fun resetState() {
        if (state.value is Data) {
            _state.value = (state.value as Data).copy(verificationOpen = false)
        } else {
            getVerificationStatus(false)
        }
    }

    /**
     * Null languages are skipped. The collection runs until viewModelScope ends, and each call
     * launches another collector into _appLanguage.
     */
    fun getAppLanguage() {
        viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
            interactor.getAppLanguage().filterNotNull().collect {
                _appLanguage.emit(it)
            }
        }
    }

    /**
     * The state is marked open synchronously, before the StartDiia effect is emitted in its own
     * coroutine.
     */
    fun openDiiaVerification() {
        verificationOpen()
        viewModelScope.launch {
            _effect.emit(SelectVerificationTypeEffect.StartDiia)
        }
    }
}
