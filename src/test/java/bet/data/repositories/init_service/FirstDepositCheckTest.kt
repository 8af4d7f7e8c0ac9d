/*
 * Runs the first-deposit check against the test server in three states: signed out, signed up but
 * not funded, and after a 50 EUR deposit. The expected answers are true, true and false. The local
 * isFirst repeats the request and mapping of the app's check: finished deposit history, mapped by
 * a check on success and a fallback on failure.
 */
package bet.data.repositories.init_service

import android.app.Application
import bet.graphql.web.auth.repositories.Settings
import bet.graphql.web.betting.factory.WebServiceFactory
import bet.graphql.web.betting.services.GGWebCmsService
import bet.source.result.asResultApollo
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import stubs.server.StandInServer
import web.cms.type.PaymentMethodTypeEnum

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FirstDepositCheckTest {

    private val server = StandInServer()

    /**
     * Clears Koin and the factory's shared serverUrl, then stops the server, so later tests start
     * clean.
     */
    @After
    fun tearDown() {
        stopKoin()
        WebServiceFactory.serverUrl = null
        server.stop()
    }

    @Test
    fun `a player counts as first-deposit until a deposit is made, and a failed check counts as first`() = runBlocking {
        val settings = Settings(RuntimeEnvironment.getApplication())
        startKoin { modules(module { single { settings } }) }
        WebServiceFactory.serverUrl = server.start(0)
        val cms = GGWebCmsService(WebServiceFactory(settings, OkHttpClient()))
        // the request and mapping of InitService.initIsFirstDeposit
        suspend fun isFirst() = asResultApollo { cms.getPaymentHistory(10, 0, listOf("finished"), PaymentMethodTypeEnum.TYPE_DEPOSIT) }
            .mapToData(IsFirstDepositCheck, IsFirstDepositFallback)

        // With no token the history request fails, so the fallback's true is the answer.
        val signedOut = isFirst()
        @Suppress("UNCHECKED_CAST")
        val session = server.store.cms.getValue("signUp")(mapOf(
            "signUp" to mapOf("credentials" to mapOf("password" to "pass-123", "credentials" to listOf(mapOf("type" to "email", "value" to "fan@example.com")))),
        ), null) as Map<String, Any?>
        // Only the user token is needed to read payment history.
        settings.userToken = session["token"] as String
        val beforeDeposit = isFirst()
        // The deposit adds a finished deposit, so the check turns false.
        cms.getDepositLink("card", 50.0, "EUR", "back", "success", "progress", "fail")
        val afterDeposit = isFirst()

        assertEquals(listOf(true, true, false), listOf(signedOut, beforeDeposit, afterDeposit))
    }
}
