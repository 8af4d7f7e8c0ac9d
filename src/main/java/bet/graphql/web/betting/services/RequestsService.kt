/*
 * Sends two auth-service calls, the last-deposit query and a locale change, through its own lazily
 * built Apollo client. It also reads the device's IPv4 address from its network interfaces.
 */
package bet.graphql.web.betting.services

import bet.core.ELanguages
import bet.core.enums.WebServiceType
import bet.graphql.web.betting.factory.WebServiceFactory
import com.apollographql.apollo3.ApolloClient
import java.net.Inet4Address
import java.net.NetworkInterface
import org.koin.java.KoinJavaComponent
import web.auth.ChangeLanguageMutation
import web.auth.GetLastDepositQuery
import web.auth.type.ChangeLocaleInput

/**
 * Small auth-service requests made while the app starts.
 */
class RequestsService {

    /**
     * Koin resolves the factory on first access, so Koin must be started before the first request
     * builds the client.
     */
    private val factory by KoinJavaComponent.inject(WebServiceFactory::class.java)

    private val apolloClient: ApolloClient by lazy {
        factory.initApollo(WebServiceType.AUTH)
    }

    suspend fun isFirstDeposit() = apolloClient.query(GetLastDepositQuery()).execute()

    suspend fun setUserLanguage(language: ELanguages) =
        apolloClient.mutation(ChangeLanguageMutation(ChangeLocaleInput(language.serverLocale))).execute()

    /**
     * The device's own IPv4 address (first non-loopback one), or null.
     */
    fun getUserIp(): String? = try {
        // Interfaces are scanned in enumeration order, and a null enumeration counts as empty. Any
        // exception, such as a SocketException, yields null instead of propagating.
        NetworkInterface.getNetworkInterfaces()?.toList().orEmpty()
            .flatMap { it.inetAddresses.toList() }
            .firstOrNull { !it.isLoopbackAddress && it is Inet4Address }
            ?.hostAddress
    } catch (e: Exception) {
        null
    }
}
