/*
 * Sends a request, and when it fails with the captcha error code while the factory reports captcha
 * resolving, fetches a reCAPTCHA key, runs the SafetyNet challenge, stores the token in the
 * factory and repeats the request with the check flag set. A callbackFlow bridges the SafetyNet
 * listeners to the coroutine: it emits either the finished data or the retry action, transform
 * turns either into a response, and first returns it. Any error closes the flow and is rethrown
 * from first.
 */
package bet.graphql.web.utils

import android.content.Context
import bet.graphql.web.betting.factory.WebServiceFactory
import bet.graphql.web.betting.factory.expandApolloError
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Operation
import com.google.android.gms.safetynet.SafetyNet
import com.google.android.gms.safetynet.SafetyNetApi
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.delay
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.launch
import web.cms.GetCaptchaKeyQuery

/**
 * Matched as a substring of the error message, so any message containing this code can start the
 * captcha path.
 */
private const val CAPTCHA_ERROR_ID = "auth.invalid_captcha"

/**
 * Функция [recaptcha] ловит ошибку recaptcha и обеспечивает все преобразования и повторные запросы с учетом результата recaptcha
 */
@Throws
suspend fun <T : Operation.Data> recaptcha(
    context: Context,
    factory: WebServiceFactory,
    request: suspend (recaptchaCheck: Boolean) -> ApolloResponse<T>,
    getKey: suspend () -> ApolloResponse<GetCaptchaKeyQuery.Data>,
    type: String,
    endAction: (() -> Unit)? = null
): ApolloResponse<T> {
    // выполняем запрос и если необходимо то резолвим recaptcha
    return callbackFlow<RecaptchaState<T>> {
        // результат первого запроса
        val resultAction: ResultAction<T> = try {
            @Suppress("UsePropertyAccessSyntax")
            ResultAction(expandApolloError { request(false) }, null)
        } catch (e: Exception) {
            // The failure is kept rather than thrown so its message can be checked for the captcha
            // code below.
            ResultAction(null, e)
        }

        // NonCancellable lets endAction still run one second later, even after first() has
        // cancelled the flow.
        launch(NonCancellable) {
            delay(1000L)
            endAction?.invoke()
        }

        // The captcha path needs both the code in the message and the factory reporting resolving;
        // otherwise the first result is passed on as it is.
        if (resultAction.error?.message?.contains(CAPTCHA_ERROR_ID) == true &&
            factory.isRecaptchaWasResolving()
        ) {
            // получаем ключ recaptcha
            val captchaQuery = try {
                getKey()
            } catch (e: Exception) {
                close(e)
                return@callbackFlow
            }

            val options = try {
                captchaQuery.data?.captcha?.options
            } catch (e: Exception) {
                close(e)
                return@callbackFlow
            }

            val key = options?.onReCaptchaOptions?.publicKey

            val contextToken = captchaQuery.data?.captcha?.contextToken?.token

            // With no public key no challenge can run, so the original request error is surfaced.
            if (key == null) {
                close(resultAction.error)
                return@callbackFlow
            }

            // резолвим recaptcha
            SafetyNet.getClient(context)
                .verifyWithRecaptcha(key)
                .addOnSuccessListener { response: SafetyNetApi.RecaptchaTokenResponse ->
                    val result = response.tokenResult
                    if (result != null) {
                        // The token is stored in the factory before the retry is sent, so it is in
                        // place when request(true) runs.
                        factory.setRecaptchaResolve(type, result, contextToken)
                        // This sends the request function, not its result; the retry itself runs
                        // later in transform, outside the listener.
                        this@callbackFlow.trySend(RecaptchaState.RecaptchaAction(request))
                    } else {
                        close(resultAction.error)
                    }
                }
                .addOnFailureListener {
                    close(resultAction.error)
                }
        } else {
            if (resultAction.data != null) {
                this@callbackFlow.send(RecaptchaState.RecaptchaResult(resultAction.data))
            } else {
                // When there is neither data nor an error, a generic exception still closes the
                // flow, so first() does not wait forever.
                close(resultAction.error
                    ?: Exception("Incorrect data"))
            }
        }
        // Keeps the flow open until one of the branches or listeners sends a value or closes it.
        awaitClose { close() }
    }
        .transform {
            when (it) {
                is RecaptchaState.RecaptchaAction -> {
                    // A second captcha failure here is not retried.
                    emit(it.action(/*выставлено что проверка уже была выполнена*/true))
                }
                is RecaptchaState.RecaptchaResult -> emit(it.data)
            }
        }
        .first()
}
