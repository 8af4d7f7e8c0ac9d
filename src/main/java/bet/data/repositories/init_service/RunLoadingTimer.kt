package bet.data.repositories.init_service

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

// Signals that the init timer has passed after 7 seconds.
internal suspend fun CoroutineScope.runLoadingTimer() {
    // The delay is cancelled with its scope, so a cancelled scope never signals the timer.
    delay(7000L)
    InitService.emitInitTimerPassed()
}
