package bet.vulkan.data.repositories.init_service

import android.util.Log

import bet.apk.ApkUpdateState
import bet.data.repositories.init_service.InitService

internal class LogApkUpdateErrorLambda {
    suspend operator fun invoke(it: ApkUpdateState) {
        // Only update errors are logged; other update states are ignored.
        if (it is ApkUpdateState.ErrorUpdate)
            Log.i(InitService.TAG, it.message)
    }
}
