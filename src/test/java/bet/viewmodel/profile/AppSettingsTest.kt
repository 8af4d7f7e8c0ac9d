package bet.viewmodel.profile

import android.app.Application
import android.os.Looper
import androidx.lifecycle.LiveData
import bet.core.ELanguages
import bet.core_models.OddFormat
import bet.graphql.web.auth.repositories.Settings
import bet.graphql.web.betting.factory.WebServiceFactory
import bet.graphql.web.betting.services.PlatformService
import bet.graphql.web.betting.services.RequestsService
import bet.source.DataStoreRepo
import bet.ui.fragments.profile.odd.ProfileOddFormatViewModel
import kotlinx.coroutines.flow.first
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.server.StandInServer

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppSettingsTest {

    private val server = StandInServer()
    private val app = RuntimeEnvironment.getApplication()
    private val settings = Settings(app)
    private val store = DataStoreRepo(app)
    private val factory = run {
        WebServiceFactory.serverUrl = server.start(0)
        WebServiceFactory(settings, OkHttpClient())
    }

    @After
    fun tearDown() {
        stopKoin()
        WebServiceFactory.serverUrl = null
        server.stop()
    }

    private fun <T> LiveData<T>.await(): T {
        val end = System.currentTimeMillis() + 10_000
        while (value == null && System.currentTimeMillis() < end) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
        return value!!
    }

    @Test
    fun `the chosen language is kept and sent to the player's profile`() = runBlocking {
        startKoin { modules(module { single { settings }; single { factory } }) }
        @Suppress("UNCHECKED_CAST")
        val session = server.store.cms.getValue("signUp")(mapOf("signUp" to mapOf("credentials" to mapOf("password" to "pass-123",
            "credentials" to listOf(mapOf("type" to "email", "value" to "lang@example.com"))))), null) as Map<String, Any?>
        settings.userToken = session["token"] as String
        val screen = ProfileLanguageViewModel(store, PlatformService(factory, OkHttpClient()))

        screen.saveLanguage(ELanguages.GERMANY)
        val saved = screen.resultSave.await()
        val kept = store.getAppLanguage().first()
        val profile = RequestsService().setUserLanguage(kept).data?.changeLocale?.profile?.profileEntry

        assertEquals(true, saved)
        assertEquals(ELanguages.GERMANY, kept)
        assertEquals(ELanguages.GERMANY.serverLocale, profile?.locale)
    }

    @Test
    fun `the chosen odds format is kept for the next visit`() {
        ProfileOddFormatViewModel(store).run { currentFormat.await(); updateOddFormat(OddFormat.US); resultSave.await() }

        assertEquals(OddFormat.US, ProfileOddFormatViewModel(store).currentFormat.await())
    }
}
