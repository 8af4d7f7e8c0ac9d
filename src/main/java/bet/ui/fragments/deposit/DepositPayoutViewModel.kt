/*
 * Backs the deposit and payout screen by mirroring the interactor's data flow into a state flow
 * and forwarding user input to the interactor. Payment progress is kept as a sub-state inside the
 * Data state: amount input, then card input, then a payment status. The click handlers briefly set
 * the state to Loading, and the interactor's flow overwrites it on its next emission. clickPayment
 * starts both the link request and a transaction-status subscription. paymentEnded marks an
 * unfinished payment as pending and arms a timer that advances it.
 */
package bet.ui.fragments.deposit

import android.os.CountDownTimer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import bet.core.errors.getErrorProcess
import bet.data.model.payment.PaymentSetting
import bet.domains.interactors.deposit.IDepositPayoutInteractor
import bet.ui.side_effect.DepositPayoutSideEffect
import bet.ui.state.DepositPayoutState
import bet.ui.state.PaymentSubState
import bet.ui.state.PaymentSubStateType
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

class DepositPayoutViewModel(
    private val interactor: IDepositPayoutInteractor
) : ViewModel() {

    /**
     * Holds the status subscription from the latest clickPayment, so that only one collector
     * writes payment statuses.
     */
    private var subscribeStatusJob: Job? = null
    private val _state = MutableStateFlow<DepositPayoutState>(DepositPayoutState.Loading)
    val state: StateFlow<DepositPayoutState> = _state.asStateFlow()
    val sideEffect: SharedFlow<DepositPayoutSideEffect> = interactor.sideEffect
    private var processTimer: CountDownTimer? = null

    /**
     * Failures in coroutines launched with dispatcher reach interactor.applyError through a new
     * coroutine in viewModelScope.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, it ->
        viewModelScope.launch {
            interactor.applyError(it.getErrorProcess())
        }
    }

    /**
     * Only launches that pass this context get the handler; the plain viewModelScope.launch calls
     * below don't.
     */
    private val dispatcher = Dispatchers.Default + exceptionHandler

    init {
        // Each emitted state replaces _state, so any Loading written directly elsewhere lasts only
        // until the next emission.
        viewModelScope.launch(dispatcher) {
            interactor.getDataFlow()
                .collect { dataState ->
                    _state.value = dataState
                }
        }
    }

    fun amountChanged(amount: String) {
        interactor.amountChanged(amount)
    }

    fun paymentEnded() {
        // This is null unless the screen is Data and in PaymentStatus, and a null status passes
        // both checks below.
        val status = (state.value as? DepositPayoutState.Data)?.paymentState as? PaymentSubState.PaymentStatus
        // For example, a PENDING or null status sets PENDING and restarts the timer, while SUCCESS
        // or DECLINED does nothing.
        if (status?.type != PaymentSubStateType.SUCCESS && status?.type != PaymentSubStateType.DECLINED) {
            viewModelScope.launch {
                interactor.changeSubState(
                    PaymentSubState.PaymentStatus(type = PaymentSubStateType.PENDING)
                )
            }
            // Cancelling first stops repeated calls from leaving several timers that would each
            // fire.
            processTimer?.cancel()
            // Moves a still pending payment to PROCESS after 20 seconds
            processTimer = object : CountDownTimer(20000,20000) {
                override fun onTick(millisUntilFinished: Long) {
                }

                // The state is read again at finish, so a status that changed away from PENDING
                // within the 20 seconds is left alone.
                override fun onFinish() {
                    (state.value as? DepositPayoutState.Data)?.let { data ->
                        (data.paymentState as? PaymentSubState.PaymentStatus)?.let { s ->
                            if(s.type == PaymentSubStateType.PENDING){
                                viewModelScope.launch {
                                    interactor.changeSubState(
                                        PaymentSubState.PaymentStatus(type = PaymentSubStateType.PROCESS),
                                        methodId = data.selectedMethodId
                                    )
                                }
                            }
                        }
                    }

                }

            }
            processTimer?.start()
        }
    }

    /**
     * Returns true only when the press was consumed by stepping from card input back to amount
     * input.
     */
    fun onBackPressed(): Boolean {
        (state.value as? DepositPayoutState.Data)?.let {
            when (it.paymentState) {
                is PaymentSubState.InputAmount -> return false
                is PaymentSubState.InputCard -> {
                    viewModelScope.launch {
                        interactor.changeSubState(PaymentSubState.InputAmount)
                    }
                    return true
                }

                is PaymentSubState.PaymentStatus -> return false
            }
        }
        return false
    }

    fun reset() {
        _state.value = DepositPayoutState.Loading
        // The state stays Loading until retry leads the interactor's flow to emit again.
        interactor.retry()
    }

    fun clickPayment() {
        // This snapshot is passed to the request and supplies selectedMethodId to the status
        // collector.
        val dataState = state.value as? DepositPayoutState.Data ?: return
        _state.value = DepositPayoutState.Loading
        viewModelScope.launch(dispatcher) {
            interactor.getPaymentLink(dataState)
            // Restores the snapshot only while the screen still loads, so a status that the
            // request set (its error) and the flow has already shown is not overwritten.
            _state.compareAndSet(DepositPayoutState.Loading, dataState)
        }
        // Cancelling the previous subscription keeps an earlier payment's codes from changing the
        // sub-state of a new one.
        subscribeStatusJob?.cancel()
        subscribeStatusJob = viewModelScope.launch(dispatcher) {
            interactor.subscribeTransactionChanged()
                .filterNotNull()
                .collect { code ->
                    PaymentSubStateType.fromStatusCode(code)?.let {
                        interactor.changeSubState(
                            PaymentSubState.PaymentStatus(type = it), methodId = dataState.selectedMethodId
                        )

                    }
                }
        }
    }

    fun clickNext() {
        viewModelScope.launch {
            interactor.changeSubState(PaymentSubState.InputCard)
        }
    }

    fun clickWithdraw() {
        val dataState = state.value as? DepositPayoutState.Data ?: return
        // Unlike clickPayment, no snapshot is restored here, so Loading stays until the
        // interactor's flow emits.
        _state.value = DepositPayoutState.Loading
        viewModelScope.launch {
            interactor.sendWithdraw(dataState)
        }
    }

    fun cardChanged(card: String) {
        interactor.cardChanged(card)
    }

    fun clickPaymentMethod(paymentSetting: PaymentSetting) {
        interactor.clickPaymentMethod(paymentSetting)
    }


}
