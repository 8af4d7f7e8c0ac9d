/*
 * Checks how WebServiceFactory picks its endpoints. With its static serverUrl set, sign-up,
 * sign-in and the profile query all reach that server. The WebSocket endpoint is the same address
 * with http replaced by ws, plus a service path. With serverUrl null, the factory falls back to
 * the BuildConfig endpoints. serverUrl is global, so tearDown clears it and the second test sees
 * the build endpoints.
 */
package bet.graphql.web.betting.factory

import android.app.Application
import bet.core.enums.WebServiceType
import bet.core_models.auth.ELoginType
import bet.graphql.web.BuildConfig
import bet.graphql.web.auth.repositories.Settings
import bet.graphql.web.betting.services.AuthServiceRequests
import bet.graphql.web.betting.services.GGWebCmsService
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import stubs.server.StandInServer

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WebServiceFactoryTest {

    private val server = StandInServer()

    @After
    fun tearDown() {
        WebServiceFactory.serverUrl = null
        server.stop()
    }

    @Test
    fun `sign-up and sign-in reach the server of the setting, and the stored token opens the profile`() = runBlocking {
        // Port 0 lets the server take any free port; start returns the resulting address.
        WebServiceFactory.serverUrl = server.start(0)
        val context = RuntimeEnvironment.getApplication()
        val settings = Settings(context)
        val factory = WebServiceFactory(settings, OkHttpClient())
        val auth = AuthServiceRequests(context, factory)

        auth.signUp(ELoginType.EMAIL, "player@example.com", "secret-1", null, 1, null, false, null, null, null)
        val signIn = auth.singIn("player@example.com", "secret-1", null)
        // The token is put into Settings rather than passed along, so the profile call below
        // succeeds only if the factory reads it from there.
        settings.userToken = signIn.data!!.signIn.token

        val profile = GGWebCmsService(factory).getProfile()

        assertEquals("player@example.com", profile.data?.profileInfo?.email)
        // An http base URL becomes ws, and the BETTING service adds /bet to it.
        assertEquals(server.baseUrl().replace("http", "ws") + "/bet", WebServiceFactory.endpoint(WebServiceType.BETTING, ws = true))
    }

    @Test
    fun `without the setting the endpoints of the build are used`() {
        assertEquals(BuildConfig.HTTP_CMS, WebServiceFactory.endpoint(WebServiceType.CMS, ws = false))
        assertEquals(BuildConfig.WS_SCOREBOARD, WebServiceFactory.endpoint(WebServiceType.SCOREBOARD, ws = true))
    }
}
