/*
 * Starts a PeriodTimer and stops it at once, then lets time pass and drains the main looper.
 * Neither the tick callback nor the finish callback may run.
 */
package bet.ui.viewholders.profile

import android.app.Application
import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PeriodTimerTest {

    @Test
    fun `a stopped countdown neither ticks nor finishes`() {
        val calls = mutableListOf<String>()
        PeriodTimer(0, 0, 0, 1) { calls += "finish" }.apply {
            start(100, 100) { _, _, _, sec -> calls += "tick $sec" }
            stop()
        }
        // A real pause and a looper idle together let any callback run, whether it is timed by the
        // clock or queued on the looper.
        Thread.sleep(500)
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(emptyList<String>(), calls)
    }
}
