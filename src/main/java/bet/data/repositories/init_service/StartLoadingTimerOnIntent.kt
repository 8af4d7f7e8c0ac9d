/*
 * On launch with an Intent, starts InitService's loading timer by calling startLoadingTimer.
 */
package bet.data.repositories.init_service

import android.content.Intent

internal suspend fun InitService.startLoadingTimerOnIntent(intent: Intent) {
    startLoadingTimer()
}
