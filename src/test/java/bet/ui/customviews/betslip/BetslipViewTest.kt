/*
 * Drives a BetslipView inside a Robolectric activity. One bet is set and then an empty state
 * straight after, and the collapse bar must stay hidden throughout.
 */
package bet.ui.customviews.betslip

import android.app.Application
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import bet.R
import bet.core_models.entity.BetEntity
import bet.ui.state.betslip.createEmptyBetslipState
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BetslipViewTest {

    @Test
    fun `the last bet removed before the bar shows keeps the bar hidden`() {
        // The theme is set before setup() creates the activity, so the views inflated afterwards
        // resolve its attributes.
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).also { it.get().setTheme(R.style.Theme_GGBet_Main) }.setup().get()
        val view = BetslipView(activity).also { activity.setContentView(it) }
        val bet = BetEntity("m1", "1x2", "o1", true, 1.85, oddTitle = "1", matchTitle = "A vs B", marketTitle = "1x2", isLive = false, matchDate = null)
        view.setBettingState(createEmptyBetslipState().copy(items = listOf(bet)))
        // The empty state comes before the looper runs, so whatever the first state queued is
        // still pending when the last bet goes.
        view.setBettingState(createEmptyBetslipState())
        // The main looper is run 600 ms ahead, so a delayed show queued by the first state would
        // have fired before the assert.
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS)
        assertEquals(View.GONE, view.findViewById<View>(R.id.collapseLayout)?.visibility)
    }
}
