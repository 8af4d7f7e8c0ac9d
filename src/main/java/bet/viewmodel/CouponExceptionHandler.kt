/*
 * Coroutine exception handler for coupon work, usable as a coroutine context element under the
 * CoroutineExceptionHandler key. It sends each uncaught exception to Crashlytics as a log line and
 * as a recorded exception.
 */
package bet.viewmodel

import com.google.firebase.crashlytics.FirebaseCrashlytics

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

class CouponExceptionHandler :
    AbstractCoroutineContextElement(CoroutineExceptionHandler),
    CoroutineExceptionHandler {
    override fun handleException(
        context: CoroutineContext,
        exception: Throwable,
    ) {
        // A null message is concatenated as the text "null".
        FirebaseCrashlytics.getInstance().log("MainActivityViewModel coupon " + exception.message)
        FirebaseCrashlytics.getInstance().recordException(exception)
    }
}
