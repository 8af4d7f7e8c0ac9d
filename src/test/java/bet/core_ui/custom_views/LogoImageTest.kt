package bet.core_ui.custom_views

import android.view.View
import bet.core.dpToPx
import bet.core_ui.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class LogoImageTest {

    private val view = LogoImage(RuntimeEnvironment.getApplication())

    @Test
    fun sameLogoWithAnotherServerMarkerAndPersonFlagTakesTheNewStyle() {
        view.setImage(R.drawable.ic_logo_gg_bet_black, isPerson = false, markerColor = R.color.primary_white)
        // The serve moves to the other side and the row is a person's: same logo, new marker and style.
        view.setImage(R.drawable.ic_logo_gg_bet_black, isPerson = true, markerColor = null)

        assertEquals(View.GONE, view.findViewById<View>(R.id.ivFlag).visibility)
        assertEquals(40.dpToPx(view.context), view.findViewById<View>(R.id.ivLogoTeam).layoutParams.width)
    }
}
