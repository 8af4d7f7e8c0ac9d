/*
 * Coroutine and flow helpers for networking: a suspending wrapper over OkHttp's asynchronous call,
 * a bounded retry for subscription flows in both extension and Java-callable form, and the success
 * check for mutation replies. retrySubscription counts attempts from 0, so with the default of 3
 * the first three failures each wait one second and resubscribe, and the fourth failure is
 * rethrown.
 */
package bet.graphql.web.utils

import java.io.IOException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.retryWhen
import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import web.cms.fragment.SuccessResponse

private const val SUCCESS_MESSAGE = "ok"

/**
 * Runs the call without blocking; cancelling the coroutine cancels the call.
 */
suspend fun Call.await(): Response = suspendCancellableCoroutine { continuation ->
    enqueue(object : Callback {
        // The caller receives an open response and must close it.
        override fun onResponse(call: Call, response: Response) {
            continuation.resume(response)
        }

        override fun onFailure(call: Call, e: IOException) {
            continuation.resumeWithException(e)
        }
    })
    // Registered after enqueue, so cancelling the coroutine also cancels the OkHttp call in
    // flight.
    continuation.invokeOnCancellation { cancel() }
}

/**
 * Resubscribes after a failure [retryTime] times (a negative count: always), [delayMillis] apart.
 */
fun <T> Flow<T>.retrySubscription(retryTime: Int = 3, delayMillis: Long = 1000L): Flow<T> =
    retryWhen { _, attempt ->
        (retryTime < 0 || attempt < retryTime).also { if (it) delay(delayMillis) }
    }

/**
 * Performs the same retry as the extension but under a distinct JVM name, so Java code can call it
 * as a plain function that takes the flow.
 */
@JvmName("retrySubscriptionOf")
fun <T> retrySubscription(flow: Flow<T>, retryTime: Int = 3, delayMillis: Long = 1000L): Flow<T> =
    flow.retrySubscription(retryTime, delayMillis)

/**
 * The server answers a successful mutation with the message "ok".
 */
fun SuccessResponse.isSuccess(): Boolean = message.equals(SUCCESS_MESSAGE, ignoreCase = true)
