/*
 * Runs an Apollo request and, if the server rejects it with a captcha error, gets a reCAPTCHA
 * token from SafetyNet and replays the request. A callbackFlow turns the SafetyNet task listeners
 * into RecaptchaState values. An outer flow turns each state into a response, re-running the
 * action for RecaptchaAction. Only the first response is returned; first() then cancels the flow,
 * which releases awaitClose. Any path that yields no token returns the original response with its
 * errors.
 */
package bet.graphql.web.utils

import android.content.Context

import bet.graphql.web.betting.factory.WebServiceFactory

import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Error
import com.apollographql.apollo3.api.Operation
import com.google.android.gms.safetynet.SafetyNet

import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow

/**
 * Errors are matched by substring, so any error whose message contains this id counts as a captcha
 * error.
 */
private const val CAPTCHA_ERROR_ID = "public-gql.captcha_invalid.error"
private const val CAPTCHA_KEY = "captcha_site_key"

suspend fun <T : Operation.Data> recaptcha(
    context: Context,
    factory: WebServiceFactory,
    action: suspend () -> ApolloResponse<T>
): ApolloResponse<T> =

    callbackFlow {
        val response = action.invoke()

        when {
            // The original response passes straight through when no error carries the captcha id
            // or when the factory check returns false; the captcha path runs only when both hold.
            response.errors?.find { it.message.contains(CAPTCHA_ERROR_ID) } == null ||
                    !factory.isRecaptchaWasResolving() ->
                send(RecaptchaState.RecaptchaResult(response))

            else -> {
                val captcha = response.errors.getCaptchaKey()
                if (captcha == null) {
                    send(RecaptchaState.RecaptchaResult(response))
                    // Closing before returning lets callbackFlow finish without reaching
                    // awaitClose; returning from an open channel would throw
                    // IllegalStateException.
                    close()
                    return@callbackFlow
                } else {
                    SafetyNet.getClient(context)
                        .verifyWithRecaptcha(captcha)
                        .addOnSuccessListener {
                            if (it.tokenResult == null) {
                                trySend(RecaptchaState.RecaptchaResult(response))
                            } else {
                                // The token is stored under the operation name before the replay,
                                // so the repeated request can read it from the factory.
                                factory.setRecaptchaResolve(
                                    response.operation.name(),
                                    it.tokenResult!!
                                )
                                // the request is repeated once the captcha token has been stored
                                trySend(RecaptchaState.RecaptchaAction { action() })
                            }
                        }
                        .addOnFailureListener {
                            // A failed verification also falls back to the original response, so
                            // callers still see the captcha error.
                            trySend(RecaptchaState.RecaptchaResult(response))
                        }
                }

            }
        }

        // Keeps the producer suspended until a SafetyNet listener sends a value; first() then
        // cancels the flow, which runs this block.
        awaitClose { close() }
    }.let {
        flow {
            it.collect { state ->
                when (state) {
                    is RecaptchaState.RecaptchaResult -> emit(state.data)
                    is RecaptchaState.RecaptchaAction -> emit(state.action(true))
                }
            }
        }
    }.first()

// Site key sent by the server in the "data" extension of the captcha error
private fun List<Error>?.getCaptchaKey(): String? =
    (this?.find { it.message.contains(CAPTCHA_ERROR_ID) }
        ?.extensions
        ?.get("data") as? LinkedHashMap<*, *>)
        ?.get(CAPTCHA_KEY) as? String
