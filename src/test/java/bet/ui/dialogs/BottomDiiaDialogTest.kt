/*
 * Shows BottomDiiaDialog through its show helper and recreates the host activity, as on a
 * configuration change. The fragment manager must restore the dialog under its class's simple
 * name, with the language it was shown with.
 */
package bet.ui.dialogs

import android.app.Application
import androidx.appcompat.app.AppCompatActivity
import bet.R
import bet.core.ELanguages
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BottomDiiaDialogTest {

    @Test
    fun `the open dialog is recreated with its language`() {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java).also { it.get().setTheme(R.style.Theme_GGBet_Main) }.setup()
        BottomDiiaDialog.show(controller.get().supportFragmentManager, ELanguages.UKRAINE, controller.get(), {})
        // Idling lets the show transaction commit before recreate(); without it there would be no
        // fragment to restore.
        ShadowLooper.idleMainLooper()
        controller.recreate()
        val dialog = controller.get().supportFragmentManager.findFragmentByTag(BottomDiiaDialog::class.simpleName) as BottomDiiaDialog
        assertEquals(ELanguages.UKRAINE, dialog.language)
    }
}
