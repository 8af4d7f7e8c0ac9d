/*
 * Drives the update check that the main screen runs at start, with the release data kept in the
 * server's apkRelease map. The first test sets the current and minimum versions so the update is
 * required. It waits for the DialogUpdate fragment, checks the dialog's texts and that Later is
 * absent, then taps Update and expects an installer ACTION_VIEW intent and a finishing activity.
 * The second test keeps the server's release and records every updateState emission after the
 * start, expecting only StartCheckUpdate, then NoUpdates, and no dialog.
 */
package bet.apk

import android.content.Intent
import bet.ui.MainScreen
import bet.updater.R
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = bet.GGApp::class, qualifiers = MainScreen.DISPLAY)
class ApkUpdateScreenTest {

    private val screen = MainScreen()

    @After
    fun end() = screen.stop()

    private fun updateDialog() = screen.activity.supportFragmentManager.findFragmentByTag(DialogUpdate.TAG)

    @Test
    fun `a newer release the app must have is offered with its notes and downloaded for the installer`() {
        // Required (the app is below the minimum): a recommended one is offered once a day, and the
        // day is kept by the whole test process.
        screen.server.apkRelease["current_version"] = "2.30.0"
        screen.server.apkRelease["min_version"] = "2.25.0"
        screen.start()
        check(screen.waitFor(10_000) { updateDialog() != null }) { "no update dialog: ${screen.texts()}" }
        screen.pass()
        assertTrue(screen.texts().containsAll(listOf("Version 2.30.0 is available", "Faster casino lobby", "Update")))
        // A required update offers no Later button.
        assertTrue(screen.byText("Later") == null)

        screen.tap(screen.byId(R.id.btnUpdate))
        // The start's own request (the push permission) may be started before the installer.
        val started = mutableListOf<Intent>()
        check(screen.waitFor(10_000) {
            // nextStartedActivity removes what it returns, so generateSequence drains every
            // activity started since the last poll into started. any then searches everything
            // collected so far for the installer's view intent.
            generateSequence { shadowOf(screen.activity).nextStartedActivity }.toCollection(started).any { it.action == Intent.ACTION_VIEW }
        }) { "$started ${ApkUpdater.updateState.replayCache}" }
        val install = started.first { it.action == Intent.ACTION_VIEW }
        assertEquals(Intent.ACTION_VIEW, install.action)
        // The intent carries the APK MIME type that the package installer opens.
        assertEquals("application/vnd.android.package-archive", install.type)
        // Launching the installer finishes the activity.
        assertTrue(screen.activity.isFinishing)
    }

    @Test
    fun `the release the app already has offers nothing`() {
        // The updater's state is shared by the whole process: what this start's check goes through.
        val states = java.util.concurrent.CopyOnWriteArrayList<ApkUpdateState>()
        // Replay entries left by earlier tests are counted here and dropped below, so only this
        // start's states are recorded.
        val stale = ApkUpdater.updateState.replayCache.size
        @Suppress("OPT_IN_USAGE")
        val watch = kotlinx.coroutines.GlobalScope.launch(kotlinx.coroutines.Dispatchers.Unconfined) { ApkUpdater.updateState.drop(stale).collect { states += it } }
        try {
            screen.start()
            check(screen.waitFor(10_000) { states.contains(ApkUpdateState.NoUpdates) }) { "$states" }
            // The extra half second lets any late state or dialog appear before the exact list is
            // compared.
            screen.settle(500)
            assertEquals(listOf(ApkUpdateState.StartCheckUpdate, ApkUpdateState.NoUpdates), states.toList())
            assertTrue(updateDialog() == null)
        } finally {
            // The GlobalScope collector outlives the test unless it is cancelled here.
            watch.cancel()
        }
    }
}
