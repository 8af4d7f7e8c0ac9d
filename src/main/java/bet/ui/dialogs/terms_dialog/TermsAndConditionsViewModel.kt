/*
 * Publishes one replayed stream of terms-dialog states, backed by a TermsAcceptContainer. On
 * creation it collects the repository's results and emits Loading, then either the parsed state or
 * an Error. acceptedTerms sends the current step's list to the repository and, on success, emits
 * the container's next step. Both coroutines run on Dispatchers.Default with a handler that logs
 * to Crashlytics and emits Error. Because replay is 1, late collectors get the latest state, and
 * acceptedTerms can read that state back.
 */
package bet.ui.dialogs.terms_dialog

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import bet.data.repositories.TermsAndConditionsRepo
import bet.ui.state.TermsAndConditionsState

import com.google.firebase.crashlytics.FirebaseCrashlytics

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class TermsAndConditionsViewModel(
    private val termsRepo: TermsAndConditionsRepo
) : ViewModel() {

    // region STATE
    private val _stateTerms = MutableSharedFlow<TermsAndConditionsState>(replay = 1)
    private val stateTerms = _stateTerms.asSharedFlow()
    // endregion

    private val exceptionHandler = CoroutineExceptionHandler { _, exception ->
        FirebaseCrashlytics.getInstance().log("TermsAndConditionsViewModel" + exception.message)
        FirebaseCrashlytics.getInstance().recordException(exception)
        _stateTerms.tryEmit(TermsAndConditionsState.Error(exception.message ?: "Unknown error"))
    }

    fun getStateTerms(): SharedFlow<TermsAndConditionsState> = stateTerms

    private var acceptContainer = TermsAcceptContainer()

    fun acceptedTerms() {
        viewModelScope.launch(Dispatchers.Default + exceptionHandler) {
            // This is read before Loading is emitted, so a failed accept can restore the screen
            // that was showing.
            val previousState = _stateTerms.replayCache.lastOrNull()
            _stateTerms.emit(TermsAndConditionsState.Loading)
            // With no current step, the coroutine stops after Loading, so Loading stays the last
            // state.
            val limitType = acceptContainer.currentTerms ?: return@launch
            acceptContainer.let {
                // runCatching turns a thrown exception into a failure, and getOrElse passes the
                // repository's own Result through. A thrown error and a returned failure therefore
                // both reach onFailure.
                runCatching { termsRepo.acceptedLimit(limitType, it.getDataByType(limitType)) }
                    .getOrElse { throwable -> Result.failure(throwable) }
                    .onSuccess {
                        _stateTerms.emit(acceptContainer.nextStepState())
                    }
                    .onFailure { throwable ->
                        _stateTerms.emit(TermsAndConditionsState.ErrorAccepted(throwable.message ?: "Internal error"))
                        // This is emitted after ErrorAccepted, so collectors see the error and
                        // then the earlier step again.
                        previousState?.let { state -> _stateTerms.emit(state) }
                    }
            }
        }
    }

    init {
        viewModelScope.launch(Dispatchers.Default + exceptionHandler) {
            termsRepo.getTermsAndConditions().collect {
                _stateTerms.emit(TermsAndConditionsState.Loading)

                it.onSuccess { data ->
                    _stateTerms.emit(acceptContainer.parseState(data))
                }.onFailure { err ->
                    _stateTerms.emit(TermsAndConditionsState.Error(err.message ?: "Internal error"))
                }

            }
        }
    }

    companion object {
        private val TAG = TermsAndConditionsViewModel::class.simpleName
    }

}
