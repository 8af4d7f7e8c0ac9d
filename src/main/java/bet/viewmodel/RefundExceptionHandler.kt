/*
 * Coroutine exception handler for refund work: it logs and records each uncaught exception in
 * Crashlytics. It then pushes a RefundProfileState.Error built from the exception into the view
 * model's refund state, so observers see the failure.
 */
package bet.viewmodel

import bet.core.errors.getErrorProcess
import bet.ui.state.RefundProfileState

import com.google.firebase.crashlytics.FirebaseCrashlytics

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

class RefundExceptionHandler(
    private val model: MainActivityViewModel,
) : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    override fun handleException(
        context: CoroutineContext,
        exception: Throwable,
    ) {
        FirebaseCrashlytics.getInstance().log("MainActivityViewModel exceptionHandlerRefund " + exception.message)
        FirebaseCrashlytics.getInstance().recordException(exception)
        // tryEmit is used because handleException is not a suspend function.
        model._refundState.tryEmit(RefundProfileState.Error(exception.getErrorProcess()))
    }
}
