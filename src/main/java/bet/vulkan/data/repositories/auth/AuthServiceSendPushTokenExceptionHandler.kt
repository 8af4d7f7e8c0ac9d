/*
 * Sends each exception it handles to Crashlytics, first as a prefixed log line, then as a recorded
 * exception.
 */
package bet.vulkan.data.repositories.auth

import com.google.firebase.crashlytics.FirebaseCrashlytics

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

class AuthServiceSendPushTokenExceptionHandler(key: CoroutineExceptionHandler.Key) :
    AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // No separator comes before the message, so "timeout" logs as "Auth service
        // sendPushTokentimeout", and a null message appends "null".
        FirebaseCrashlytics.getInstance()
            .log("Auth service sendPushToken${exception.message}")
        FirebaseCrashlytics.getInstance().recordException(exception)
    }
}
