/*
 * Logs the message of an APK update error under InitService.TAG at info level.
 */
package bet.data.repositories.init_service

import android.util.Log
import bet.apk.ApkUpdateState

class LogApkUpdateError {
    
    suspend operator fun invoke(state: ApkUpdateState) {
        // Only update errors are logged; every other state is ignored.
        if (state is ApkUpdateState.ErrorUpdate) {
            Log.i(InitService.TAG, state.message)
        }
    }
}
