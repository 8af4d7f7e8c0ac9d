/*
 * Sets a fixed User-Agent header on every outgoing OkHttp request, using a value read once when
 * the interceptor is built. If the call fails with an IOException, it reads the request body and
 * pulls the GraphQL operationName from it when the body is a JSON object. It logs the error text
 * with the URL to Crashlytics, then proceeds again with the request as it came in, without the
 * header.
 */
package bet.graphql.web.auth

import bet.core.utils.getAppUserAgent
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.google.gson.JsonObject
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import okio.Buffer

class UserAgentInterceptor : Interceptor {

    companion object {
        private const val HEADER_NAME = "User-Agent"
        private const val OPERATION_NAME_FIELD = "operationName"
        private const val NATIVE_APP_ID = "NativeApp/Android"
    }

    private var userAgentPostfix: String = getAppUserAgent()

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
            .newBuilder()
            .header(HEADER_NAME, userAgentPostfix)
            .build()

        return try {
            chain.proceed(request)
        } catch (ioe: IOException) {
            val str = bodyAsString(request)
            val json = if (str.isNotBlank()) {
                runCatching { Gson().fromJson(str, JsonObject::class.java) }.getOrNull()
            } else {
                null
            }
            // A blank body, or a non-blank body that is not a JSON object, means no operation
            // name.
            val operationName = json?.get(OPERATION_NAME_FIELD) ?: "Empty operation name, possible WS"
            val errorText = "${ioe.message} for url: \n${chain.request().url} \n operation name: $operationName"
            FirebaseCrashlytics.getInstance().log(errorText)
            // Retry with the original request, without the custom header
            return chain.proceed(chain.request())
        }
    }

    private fun bodyAsString(request: Request): String {
        // This text stays when writing the body throws, while a request without a body yields an
        // empty string.
        var result = "did not work"
        try {
            val copy = request.newBuilder().build()
            val buffer = Buffer()
            copy.body?.writeTo(buffer)
            result = buffer.readUtf8()
        } catch (e: IOException) {
            // keep the fallback text
        }

        return result
    }
}
