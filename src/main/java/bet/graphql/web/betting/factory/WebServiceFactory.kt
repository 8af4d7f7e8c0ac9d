/*
 * Creates one Apollo GraphQL client per WebServiceType, each on a copy of the shared OkHttpClient
 * with a user-agent interceptor, a header interceptor for its service and a websocket ping
 * interval. Tokens are not fixed when a client is built: the header interceptor and the websocket
 * connection payload both call token(type) on every request or connection, so a later
 * setCurrentBetToken or a changed Settings value applies to clients already built. Captcha answers
 * stored by setRecaptchaResolve are used by whichever client next sends a request carrying the
 * matching operation name header.
 */
package bet.graphql.web.betting.factory

import bet.core.enums.WebServiceType
import bet.graphql.web.BuildConfig
import bet.graphql.web.NetworkConstants
import bet.graphql.web.adapters.custom_type.CustomTimeAdapter
import bet.graphql.web.auth.UserAgentInterceptor
import bet.graphql.web.auth.repositories.Settings
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.network.okHttpClient
import com.apollographql.apollo3.network.ws.SubscriptionWsProtocol
import com.apollographql.apollo3.network.ws.WebSocketNetworkTransport
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.OkHttpClient

/**
 * Builds the Apollo client of each backend service ([WebServiceType]) with its endpoints, headers
 * and tokens.
 */
class WebServiceFactory(
    private val settings: Settings,
    private val okHttpClient: OkHttpClient,
) {

    companion object {
        /**
         * JVM system property that points every client at another server, e.g.
         * `-Dbet.server.url=http://127.0.0.1:4000`: each service is then at its own path there,
         * `/auth`, `/bet`, `/cms` and `/scoreboard` (`http://127.0.0.1:4000/cms`,
         * `ws://127.0.0.1:4000/bet`). Unset, the endpoints of [BuildConfig] are used.
         */
        const val SERVER_URL_PROPERTY = "bet.server.url"

        /**
         * It is read once when the companion is initialised and can be written afterwards;
         * endpoint reads it on every call, so a change affects only clients built later.
         */
        @JvmStatic
        var serverUrl: String? = System.getProperty(SERVER_URL_PROPERTY)

        /**
         * The endpoint of [type] ([ws] for its websocket), moved to [serverUrl] when that is set.
         */
        @JvmStatic
        fun endpoint(type: WebServiceType, ws: Boolean): String {
            val url = when (type) {
                WebServiceType.AUTH -> if (ws) NetworkConstants.WS_AUTH_ENDPOINT else NetworkConstants.HTTP_AUTH_ENDPOINT
                WebServiceType.BETTING -> if (ws) NetworkConstants.WS_BET_ENDPOINT else NetworkConstants.HTTP_BET_ENDPOINT
                // CMS and SCOREBOARD return the same endpoint whatever ws is.
                WebServiceType.CMS -> NetworkConstants.CMS_URL
                WebServiceType.SCOREBOARD -> NetworkConstants.WS_SCOREBOARD_ENDPOINT
            }
            val base = serverUrl?.takeIf { it.isNotBlank() }?.trimEnd('/') ?: return url
            // BETTING maps to bet, and the other types use their lowercase enum name, taken with
            // the root locale so that the result does not depend on the device language.
            val path = if (type == WebServiceType.BETTING) "bet" else type.name.lowercase(Locale.ROOT)
            val moved = "$base/$path"
            return if (ws) moved.replaceFirst("http", "ws") else moved
        }
    }

    // Bet token the betting client sends; the betting service swaps it when the token changes.
    @Volatile
    private var currentBetToken: String? = null

    // Captcha answers by operation name, sent once with the next request of that operation.
    private val recaptchaResolve = ConcurrentHashMap<String, Pair<String, String?>>()

    fun getCurrentBetToken(): String? = currentBetToken

    /**
     * Only the stored value changes; clients already built use it on their next request, because
     * token(type) reads this field each time.
     */
    fun setCurrentBetToken(token: String) {
        currentBetToken = token
    }

    /**
     * True while captcha challenges may be answered on the device.
     */
    fun isRecaptchaWasResolving(): Boolean = true

    /**
     * Stores the captcha [token] (and the server's [contextToken]) for the next request named
     * [tag].
     */
    fun setRecaptchaResolve(tag: String, token: String, contextToken: String? = null) {
        // A second call for the same tag before a request replaces the earlier answer.
        recaptchaResolve[tag] = token to contextToken
    }

    fun initApollo(type: WebServiceType): ApolloClient {
        // The bet token is taken from Settings only when none is held yet, so a token set earlier
        // through setCurrentBetToken wins over the saved one.
        if (type == WebServiceType.BETTING && currentBetToken == null) {
            currentBetToken = settings.betToken
        }
        // newBuilder shares the base client's connection pool and dispatcher and adds this
        // client's own interceptors, so the shared client is left unchanged.
        val client = okHttpClient.newBuilder()
            .addInterceptor(UserAgentInterceptor())
            .addInterceptor(headersInterceptor(type))
            .pingInterval(NetworkConstants.WS_PING_TIMEOUT, TimeUnit.SECONDS)
            .build()
        val builder = ApolloClient.Builder()
        if (type == WebServiceType.SCOREBOARD) {
            // The scoreboard has only a websocket endpoint.
            val transport = WebSocketNetworkTransport.Builder()
                .serverUrl(endpoint(type, true))
                .okHttpClient(client)
                .build()
            builder.networkTransport(transport).subscriptionNetworkTransport(transport)
        } else {
            // Other services get an HTTP endpoint for queries and a websocket endpoint for
            // subscriptions; the payload lambda runs when a websocket connects, so it carries the
            // tokens current at that time.
            builder.okHttpClient(client)
                .serverUrl(endpoint(type, false))
                .webSocketServerUrl(endpoint(type, true))
                .wsProtocol(SubscriptionWsProtocol.Factory(connectionPayload = { connectionPayload(type) }))
        }
        // Only the auth client registers the adapter for the Time custom scalar.
        if (type == WebServiceType.AUTH) {
            builder.addCustomScalarAdapter(web.auth.type.Time.type, CustomTimeAdapter())
        }
        return builder.build()
    }

    /**
     * An empty token counts as none, so no token header or payload entry is sent; the scoreboard
     * never gets one.
     */
    private fun token(type: WebServiceType): String? = when (type) {
        WebServiceType.BETTING -> currentBetToken
        WebServiceType.AUTH, WebServiceType.CMS -> settings.userToken
        WebServiceType.SCOREBOARD -> null
    }?.takeIf { it.isNotEmpty() }

    /**
     * The paseto token goes to every service except betting, and only when non-empty; for example,
     * AUTH with both tokens set gives two entries and SCOREBOARD gives only the paseto one.
     */
    private fun connectionPayload(type: WebServiceType): Map<String, Any?> =
        listOfNotNull(
            token(type)?.let { NetworkConstants.HEADER_TOKEN_NAME to it },
            settings.pasetoToken.takeIf { type != WebServiceType.BETTING && it.isNotEmpty() }
                ?.let { NetworkConstants.HEADER_PASETO_TOKEN_NAME to it },
        ).toMap()

    private fun headersInterceptor(type: WebServiceType) = Interceptor { chain ->
        val request = chain.request()
        // header replaces any value of the same name already on the request, so these fixed
        // headers are always the ones sent, and the language is read from the default locale on
        // each request.
        val builder = request.newBuilder()
            .header(NetworkConstants.ACCEPT_DATA, NetworkConstants.ACCEPT_DATA_VALUE)
            .header(NetworkConstants.ACCEPT_LANGUAGE, Locale.getDefault().language)
            .header(NetworkConstants.CONTENT_LANGUAGE, Locale.getDefault().language)
            .header(NetworkConstants.AUTH_HEADER_DEVICE_NAME, NetworkConstants.AUTH_HEADER_DEVICE_VALUE)
            .header(NetworkConstants.AUTH_HEADER_THEME_NAME, NetworkConstants.AUTH_HEADER_THEME_VALUE)
            .header(NetworkConstants.AUTH_HEADER_HOST_NAME, NetworkConstants.AUTH_HEADER_HOST_VALUE)
        // A token set on the request itself (e.g. sign-out) is kept.
        if (request.header(NetworkConstants.HEADER_TOKEN_NAME) == null) {
            token(type)?.let { builder.header(NetworkConstants.HEADER_TOKEN_NAME, it) }
        }
        if (type != WebServiceType.BETTING) {
            settings.pasetoToken.takeIf { it.isNotEmpty() }
                ?.let { builder.header(NetworkConstants.HEADER_PASETO_TOKEN_NAME, it) }
        }
        // remove both reads and deletes the stored answer, so each captcha answer goes with at
        // most one request; a request without the operation name header leaves the map untouched.
        request.header(NetworkConstants.REQUEST_OPERATION_NAME)
            ?.let { recaptchaResolve.remove(it) }
            ?.let { (token, contextToken) ->
                builder.header(NetworkConstants.CAPTCHA_APP_ID, BuildConfig.APP_ID)
                builder.header(NetworkConstants.CAPTCHA_APP_RESOLVE, token)
                // The context header is added only when setRecaptchaResolve was given a context
                // token.
                contextToken?.let { builder.header(NetworkConstants.CAPTCHA_CONTEXT, it) }
            }
        // The operation name header itself is passed on unchanged.
        chain.proceed(builder.build())
    }
}
