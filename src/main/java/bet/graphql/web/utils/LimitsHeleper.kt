/*
 * Runs a request and, when it fails with a 400 terms-and-conditions body, registers callbacks with
 * a LimitObserver instead of failing at once. termsLimit wraps this in a callback flow of
 * LimitState values, and the outer flow removes the registration and returns the first response.
 * requestWithLimitCheck sorts failures by message and body text.
 */
package bet.graphql.web.utils

import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.exception.ApolloHttpException
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import java.util.UUID

const val LIMIT_ERROR_CODE = "400"
const val TERMS_ERROR_ID = "\"types\":[\"terms-and-conditions"

suspend fun <T : Operation.Data> termsLimit(
    limitObserver: LimitObserver,
    action: suspend () -> ApolloResponse<T>
): ApolloResponse<T> {
    // Links the observer registration to its later removal in the collector.
    val actionId = UUID.randomUUID().toString()
    val states = callbackFlow<LimitState<T>> {
        val limitWrapper = requestWithLimitCheck { action() }
        if (limitWrapper.isLimitError) {
            // The first callback makes the collector rerun the action; the second sends the
            // earlier result or closes the flow with the stored error.
            val requestAction = RequestLimitAction(actionId,
                { trySend(LimitState.LimitAction(action)) },
                { limitWrapper.result?.let { trySend(LimitState.LimitResult(it)) } ?: close(limitWrapper.error ?: Exception("Internal error")) }
            )
            limitObserver.addAction(requestAction)
            limitObserver.start()
        } else {
            // A failure that is not a limit error throws with the error body text, which ends the
            // flow with that exception.
            send(LimitState.LimitResult(limitWrapper.result ?: throw Exception(limitWrapper.errorData)))
        }
        awaitClose {
            close()
        }
    }
    return flow<ApolloResponse<T>> {
        states.collect {
            // first() stops collection after one response, so the removal runs once.
            limitObserver.removeAction(actionId)
            when (it) {
                is LimitState.LimitResult ->
                    emit(it.data)

                // Repeat the request once the limit has been handled
                is LimitState.LimitAction ->
                    emit(it.action())

            }
        }
    }.first()
}

// Marks the result as a limit error when the request failed with a terms-and-conditions response
suspend fun <T> requestWithLimitCheck(action: suspend () -> T): LimitWrapper<T> {
    try {
        val result = action()
        return LimitWrapper(result, null, "", false)
    } catch (e: Exception) {
        val body = (e as? ApolloHttpException)?.body?.readUtf8()
        // Both checks must match; a 400 in the message alone is returned as an ordinary failure.
        if (e.message?.contains(LIMIT_ERROR_CODE) == true && body?.contains(TERMS_ERROR_ID) == true) {
            return LimitWrapper(null, e, body, true)
        } else {
            return LimitWrapper(null, e, body ?: e.message ?: "", false)
        }
    }
}
