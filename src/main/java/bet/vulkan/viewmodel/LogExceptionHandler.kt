/*
 * A general coroutine exception handler for the view model. It logs the exception message to
 * Crashlytics, then records the exception as a non-fatal report.
 */
package bet.vulkan.viewmodel

import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class LogExceptionHandler(
    key: CoroutineExceptionHandler.Key
) : CoroutineExceptionHandler, AbstractCoroutineContextElement(key) {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // No separator follows the tag, so the message runs straight on, and a null message shows
        // as null.
        FirebaseCrashlytics.getInstance().log("MainActivityViewModel" + exception.message)
        FirebaseCrashlytics.getInstance().recordException(exception)
    }
}
