/*
 * Handles uncaught exceptions from refund coroutines. After logging and recording each one in
 * Crashlytics, it turns the exception into a text error and publishes an error state on the view
 * model's refund state flow, so the failure reaches observers.
 */
package bet.vulkan.viewmodel

import bet.core.errors.createTextError
import bet.vulkan.ui.state.RefundProfileState
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class RefundExceptionHandler(
    key: CoroutineExceptionHandler.Key,
    private val viewModel: MainActivityViewModel
) : CoroutineExceptionHandler, AbstractCoroutineContextElement(key) {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        FirebaseCrashlytics.getInstance().log("MainActivityViewModel exceptionHandlerRefund ${exception.message}")
        FirebaseCrashlytics.getInstance().recordException(exception)
        // tryEmit is used because handleException cannot suspend, and its Boolean result is
        // ignored.
        viewModel._refundState.tryEmit(
            RefundProfileState.Error(createTextError(exception))
        )
    }
}
