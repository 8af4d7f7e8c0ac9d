/*
 * Opens the bottom selector dialog with two items on a themed activity and checks that its list
 * shows both.
 */
package bet.core_ui.dialogs.selectItemDialog.bottom

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import bet.core_models.selectItem.SelectItemData
import bet.core_ui.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BottomSelectorDialogTest {

    @Test
    fun readOnlyListOfItemsIsShown() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java)
            .also { it.get().setTheme(R.style.Theme_GGBet_Main) }.setup().get()
        BottomSelectorDialog.show(activity.supportFragmentManager, activity, listOf(SelectItemData("A"), SelectItemData("B")), "Pick") {}
        // Idling the main looper lets the fragment transaction run, so the dialog is attached and
        // has a view.
        shadowOf(Looper.getMainLooper()).idle()

        val dialog = activity.supportFragmentManager.fragments.single() as BottomSelectorDialog
        // single() also fails if any other fragment was added alongside the dialog.
        assertEquals(2, dialog.requireView().findViewById<RecyclerView>(R.id.rvItems).adapter?.itemCount)
    }
}
