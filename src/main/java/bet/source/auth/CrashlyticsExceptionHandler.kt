/*
 * Reports uncaught coroutine failures to Firebase Crashlytics, logging each exception as a message
 * and then recording it.
 */
package bet.source.auth

import com.google.firebase.crashlytics.FirebaseCrashlytics

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

class CrashlyticsExceptionHandler(key: CoroutineExceptionHandler.Key) :
    AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // String concatenation turns a null message into the text null after the fixed prefix.
        FirebaseCrashlytics.getInstance()
            .log("Auth service sendPushToken" + exception.message)
        FirebaseCrashlytics.getInstance().recordException(exception)
    }
}
