/*
 * Loads a deposit or withdrawal flow as soon as the view model is built and publishes the outcome
 * as a PaymentState stream. Each load asks the service for the system payment method. If none
 * comes back, it routes to the matching screen; otherwise the service builds the URL state.
 * Failures go through mapErrorToState, and uncaught exceptions reach the handler.
 */
package bet.payment.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import bet.core.enums.ERouteCheck
import bet.core.errors.BaseError
import bet.core.errors.ErrorProcess
import bet.core.errors.processError
import bet.core.errors.processErrorAsFormatted
import bet.core.navigation.MessageRoute
import bet.payment.enums.EPaymentType
import bet.payment.repo.IPaymentReducer
import bet.payment.states.PaymentState
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class PaymentViewModel(
    type: EPaymentType,
    internal val service: IPaymentReducer
) : ViewModel() {

    private var payJob: Job = Job()

    /**
     * Turns exceptions thrown inside launched coroutines into an Error state; tryEmit on a
     * MutableStateFlow never suspends, which this non-suspending handler needs.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, e ->
        _state.tryEmit(PaymentState.Error(processErrorAsFormatted(e)))
    }

    private val dispatcher: CoroutineContext = Dispatchers.Default
        .plus(payJob)
        .plus(exceptionHandler)

    /**
     * Starts as Loading so collectors see it before the first load ends; only the latest state is
     * kept.
     */
    internal val _state = MutableStateFlow<PaymentState>(PaymentState.Loading)
    val state: SharedFlow<PaymentState> = _state.asSharedFlow()

    /**
     * Must stay below the _state and dispatcher declarations, since property initializers run in
     * order and work launched earlier would find them unset.
     */
    init {
        if (type == EPaymentType.DEPOSIT) {
            initDeposit()
        } else {
            initPayout()
        }
    }

    fun clearState() {
        viewModelScope.launch(dispatcher) {
            _state.emit(PaymentState.Init)
        }
    }

    fun initDeposit() {
        viewModelScope.launch(dispatcher) {
            val result = service.getSystemPaymentMethod(EPaymentType.DEPOSIT)
            // A null method sends the user to the deposit screen with no route check; any other
            // method is handed to the service, whose result becomes the emitted state.
            val state = result.suspendMapToData(
                mapSuccess = {
                    if (it == null) {
                        PaymentState.Navigate(MessageRoute.ActionOpenDeposit(ERouteCheck.None))
                    } else {
                        service.createDepositUrl(it)
                    }
                },
                mapError = ::mapErrorToState
            )
            _state.emit(state)
        }
    }

    private fun initPayout() {
        viewModelScope.launch(dispatcher) {
            val result = service.getSystemPaymentMethod(EPaymentType.WITHDRAWAL)
            val state = result.suspendMapToData(
                mapSuccess = {
                    if (it == null) {
                        PaymentState.Navigate(MessageRoute.RouteWithdraw(ERouteCheck.None))
                    } else {
                        service.createPayoutUrl(it)
                    }
                },
                mapError = ::mapErrorToState
            )

            _state.emit(state)
        }
    }

    /**
     * For example, a PayoutBlocked error opens the withdraw route with withdrawBlocked set, while
     * any process not matched becomes a formatted Error state.
     */
    internal fun mapErrorToState(e: BaseError): PaymentState {
        return when (val process = processError(e)) {

            is ErrorProcess.DepositBlocked,
            ErrorProcess.BlockedLudomania,
            -> {
                PaymentState.Navigate(
                    MessageRoute.ActionOpenDeposit(
                        checkType = ERouteCheck.None,
                        depositBlocked = true
                    )
                )
            }

            is ErrorProcess.PayoutBlocked -> {
                PaymentState.Navigate(
                    MessageRoute.RouteWithdraw(
                        checkType = ERouteCheck.None,
                        withdrawBlocked = true
                    )
                )
            }

            is ErrorProcess.EmptyLimits -> {
                PaymentState.RequireLimits
            }

            is ErrorProcess.DepositLimitBlocked -> {
                PaymentState.DepositLimitBlocked
            }

            else -> PaymentState.Error(processErrorAsFormatted(process))
        }
    }

    /**
     * Unlike clearState, which emits Init later from a coroutine, this sets Loading at once on the
     * calling thread.
     */
    fun resetState() {
        _state.value = PaymentState.Loading
    }
}
