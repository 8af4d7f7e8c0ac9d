/*
 * Checks the app's self-update check against a local server. Each test builds an ApkUpdater with
 * an installed version and one update endpoint, then starts the check. It then waits on the shared
 * updateState replay cache for the expected state. The activity built when the test instance is
 * created sets up the activity stack manager and the English language before any check runs, and
 * the server is stopped after each test.
 */
package bet.apk

import android.app.Application
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import bet.apk.models.EUpdateType
import bet.apk.models.UpdaterData
import bet.core.ELanguages
import bet.core.LanguageAppContainer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.server.StandInServer

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ApkSelfUpdateTest {

    private val server = StandInServer()
    /**
     * The base address returned by start is joined with the update path, so every check in this
     * class asks the local server.
     */
    private val url = server.start(0) + "/api/apk/update"
    private val activity = run {
        ActivityStackManager.initStackManager(RuntimeEnvironment.getApplication())
        runBlocking { LanguageAppContainer.languageFLow.emit(ELanguages.ENGLISH) }
        Robolectric.buildActivity(AppCompatActivity::class.java).also { it.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat) }.setup().get()
    }

    @After
    fun tearDown() = server.stop()

    /**
     * The at parameter lets a test point the same check at another path.
     */
    private fun check(version: String, expected: ApkUpdateState, at: String = url): ApkUpdateState {
        ApkUpdater(version, listOf(UpdaterData(at, ""))).checkUpdate()
        val end = System.currentTimeMillis() + 10_000
        // Polls for up to ten seconds, idling the main looper each round in case the state is
        // posted there. It stops early once the expected value appears anywhere in the replay
        // cache.
        while (ApkUpdater.updateState.replayCache.none { it == expected } && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
        // Returns the newest cached state rather than the expected one, so a timeout still fails
        // the assert with the state actually reached.
        return ApkUpdater.updateState.replayCache.last()
    }

    @Test
    fun `below the minimum the update is required, the current version has none`() {
        val required = ApkUpdateState.NewVersionApk("2.22.2", EUpdateType.REQUIRED)

        assertEquals(required, check("1.9.3", required))
        assertEquals(ApkUpdateState.NoUpdates, check("2.22.2", ApkUpdateState.NoUpdates))
    }

    @Test
    fun `an answer that is not JSON ends in the error state`() {
        val error = ApkUpdateState.ErrorUpdate("Not available valid response")
        // Replacing "update" with "none" sends the check to another path of the same server, whose
        // answer is expected to be rejected as an invalid response.
        assertEquals(error, check("1.9.3", error, url.replace("update", "none")))
    }
}
