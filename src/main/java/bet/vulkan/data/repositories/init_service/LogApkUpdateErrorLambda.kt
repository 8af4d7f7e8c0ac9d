/*
 * Logs the message of an ErrorUpdate APK state at info level under InitService.TAG and ignores
 * every other state.
 */
package bet.vulkan.data.repositories.init_service

import android.util.Log

import bet.apk.ApkUpdateState
import bet.data.repositories.init_service.InitService

internal class LogApkUpdateErrorLambda {
    suspend operator fun invoke(state: ApkUpdateState) {
        if (state is ApkUpdateState.ErrorUpdate)
            Log.i(InitService.TAG, state.message)
    }
}
