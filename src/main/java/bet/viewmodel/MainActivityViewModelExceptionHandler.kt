/*
 * Coroutine exception handler for the main view model that can be placed in a coroutine context.
 * It logs each uncaught exception to Crashlytics and then records it there.
 */
package bet.viewmodel

import com.google.firebase.crashlytics.FirebaseCrashlytics

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

class MainActivityViewModelExceptionHandler :
    AbstractCoroutineContextElement(CoroutineExceptionHandler),
    CoroutineExceptionHandler {
    override fun handleException(
        context: CoroutineContext,
        exception: Throwable,
    ) {
        // There is no separator, so a message "x" logs as "MainActivityViewModelx".
        FirebaseCrashlytics.getInstance().log("MainActivityViewModel" + exception.message)
        FirebaseCrashlytics.getInstance().recordException(exception)
    }
}
