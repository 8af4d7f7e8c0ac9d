package bet.ui.activity

import android.view.WindowInsets
import kotlinx.coroutines.delay

// Hides the system bars again after a short pause.
internal suspend fun MainActivity.hideSystemBarsAfterDelay() {
    // Waits 3000 ms; insetsController is null before API 30, making this a no-op there.
    delay(3000)
    val controller = window.insetsController
    controller?.hide(WindowInsets.Type.systemBars())
}
