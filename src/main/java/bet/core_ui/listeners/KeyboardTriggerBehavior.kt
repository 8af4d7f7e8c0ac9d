/*
 * Turns each global layout pass of the activity's content view into an OPEN or CLOSED value,
 * measuring how far the visible window frame ends above the root view's bottom.
 */
package bet.core_ui.listeners

import android.app.Activity
import android.graphics.Rect
import android.os.Build
import android.view.View
import android.view.ViewTreeObserver
import androidx.lifecycle.LiveData

/**
 * Reports whether the soft keyboard is open: the keyboard counts as open when it covers more than
 * minKeyboardHeight pixels of the activity's content. Listens only while observed.
 */
class KeyboardTriggerBehavior(activity: Activity, private val minKeyboardHeight: Int = 0) : LiveData<KeyboardTriggerBehavior.Status>() {

    enum class Status { OPEN, CLOSED }

    private val contentView: View = activity.findViewById(android.R.id.content)

    private val layoutListener = ViewTreeObserver.OnGlobalLayoutListener {
        val visible = Rect()
        contentView.getWindowVisibleDisplayFrame(visible)
        val bottomInset = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            contentView.rootWindowInsets?.stableInsetBottom ?: 0
        } else 0
        // The stable bottom inset, such as a navigation bar, is not counted as keyboard. Example:
        // root 2400 px, visible bottom 1500 and inset 100 give 800, which is OPEN for the default
        // threshold 0; a visible bottom of 2300 gives 0, which is CLOSED.
        val covered = contentView.rootView.height - visible.bottom - bottomInset
        val status = if (covered > minKeyboardHeight) Status.OPEN else Status.CLOSED
        // value starts null, so the first pass always posts; later passes post only on a change.
        if (value != status) value = status
    }

    override fun onActive() {
        super.onActive()
        contentView.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
    }

    override fun onInactive() {
        super.onInactive()
        contentView.viewTreeObserver.removeOnGlobalLayoutListener(layoutListener)
    }
}
