/*
 * Network helpers: one gives an OkHttp builder a TLS socket factory backed by the default trust
 * store, the other rethrows Apollo HTTP failures with the response body as the message.
 */
package bet.graphql.web.betting.factory

import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.exception.ApolloHttpException
import okhttp3.OkHttpClient
import java.security.KeyStore
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

// Validates server certificates and host names with the platform's default checks.
fun OkHttpClient.Builder.addTrustCertPolicy(): OkHttpClient.Builder {
    val trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
    // A null KeyStore makes the factory load the platform's default trusted certificates.
    trustManagerFactory.init(null as KeyStore?)
    // Throws NoSuchElementException if no X509 trust manager is returned.
    val trustManager = trustManagerFactory.trustManagers.filterIsInstance<X509TrustManager>().first()

    val sslContext = SSLContext.getInstance("SSL")
    sslContext.init(null, arrayOf<TrustManager>(trustManager), null)

    val sslSocketFactory = sslContext.socketFactory

    // Registers the factory with the same trust manager; the builder itself is returned for
    // chaining.
    sslSocketFactory(sslSocketFactory, trustManager)

    return this
}

// Rethrows HTTP errors with the response body as the exception message.
suspend fun <T : Operation.Data> expandApolloError(action: suspend () -> ApolloResponse<T>): ApolloResponse<T> = try {
    action()
} catch (e: ApolloHttpException) {
    // use closes the body after reading it, and a missing body falls back to fixed text.
    val bodyText = e.body?.use { it.readUtf8() } ?: "Bad request unknown error"
    // The body is left null because its stream was already consumed above.
    val exception = ApolloHttpException(
        statusCode = e.statusCode,
        headers = e.headers,
        body = null,
        message = bodyText
    )
    throw exception
}
