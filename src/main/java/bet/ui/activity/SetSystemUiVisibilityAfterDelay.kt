package bet.ui.activity

import kotlinx.coroutines.delay

// Restores the full screen flags after a short pause.
internal suspend fun MainActivity.setSystemUiVisibilityAfterDelay(fullScreenFlags: Int) {
    // Waits 3000 ms, then reapplies the caller's flags using the legacy API.
    delay(3000)
    window.decorView.systemUiVisibility = fullScreenFlags
}
