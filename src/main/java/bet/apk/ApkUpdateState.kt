/*
 * States emitted during an APK update flow: checking, downloading and installing, plus outcomes
 * for no update, an error message, or a new version with its update type.
 */
package bet.apk

import bet.apk.models.EUpdateType

sealed class ApkUpdateState {
    object StartCheckUpdate : ApkUpdateState()

    object StartDownloadApk : ApkUpdateState()

    object StartInstallApk : ApkUpdateState()

    object NoUpdates : ApkUpdateState()

    data class ErrorUpdate(val message: String) : ApkUpdateState()

    data class NewVersionApk(
        val newVersionName: String,
        val type: EUpdateType
    ) : ApkUpdateState()
}
