/*
 * Checks remote sources for a newer APK, shows an update dialog, downloads the chosen file and
 * hands it to the system installer, publishing each stage on a shared state flow. checkUpdate
 * feeds the first non-null response into processSuccess, which parses it, stores the download URL
 * and shows DialogUpdate. The dialog answers through a fragment result, which leads to
 * startDownloadApk and then startInstallApk. Nearly every step is posted to the main looper and
 * run in the lifecycle scope of whichever activity ActivityStackManager reports as current at that
 * moment.
 */
package bet.apk

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import bet.apk.models.EUpdateType
import bet.apk.models.UpdaterData
import bet.core.LanguageAppContainer
import bet.core.product_type.EProductType
import bet.core.product_type.productType
import java.io.File
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.firstOrNull
import org.json.JSONObject

class ApkUpdater(
    appVersion: String,
    private val updatersData: List<UpdaterData>,
    private val isUpdateToAlphaVersion: Boolean = false
) {
    companion object {
        private val TAG = ApkUpdater::class.simpleName

        /**
         * With replay of 1, a collector that subscribes late still gets the latest update state at
         * once.
         */
        private val updateFlow = MutableSharedFlow<ApkUpdateState>(replay = 1, extraBufferCapacity = 0)
        val updateState: SharedFlow<ApkUpdateState> = updateFlow.asSharedFlow()

        /**
         * ActivityStackManager must be set up here before any updater is built, because every step
         * looks up the current activity through it.
         */
        fun initUpdater(context: Context) {
            ActivityStackManager.initStackManager(context)
        }
    }

    private val requestHelper = ApkUpdateRequests(appVersion)
    private val prefsHelper = UpdatePreference()
    private val handlerMain = Handler(Looper.getMainLooper())
    private var downloadApkUrl: String? = null

    init {
        // The listener is bound to the activity that is current when this constructor's post runs,
        // and it lives only as long as that activity.
        handlerMain.post {
            val activity = ActivityStackManager.getCurrentActivity?.invoke() ?: return@post
            activity.supportFragmentManager.setFragmentResultListener("UPDATE_REQUEST_KEY", activity) { requestKey, bundle ->
                if (requestKey == "UPDATE_REQUEST_KEY") {
                    if (bundle.containsKey("UPDATE_ACTION")) {
                        // 1 starts the download, 0 dismisses the update dialog
                        when (bundle.getInt("UPDATE_ACTION")) {
                            1 -> startDownloadApk()
                            0 -> {
                                launchInMainScope { updateFlow.emit(ApkUpdateState.NoUpdates) }
                                closeDialog()
                            }
                            else -> {}
                        }
                    }
                }
            }
        }
    }

    fun checkUpdate() {
        // Tries the sources in list order and stops at the first non-null response. A null
        // response ends with an error only on the last entry, or on the first entry when the
        // product is GGBET_UA. An empty list emits nothing.
        launchInMainScope {
            // Update checks run only for final-version builds
            if ("finalVersionGgBet".contains("finalVersion")) {
                updatersData.forEachIndexed { index, data ->
                    requestHelper.getUpdateData(data)?.let {
                        processSuccess(it)
                        return@launchInMainScope
                    }
                    if (index == updatersData.lastIndex || productType == EProductType.GGBET_UA) {
                        sendError("Response error")
                        return@launchInMainScope
                    }
                }
            } else {
                updateFlow.emit(ApkUpdateState.NoUpdates)
                closeDialog()
            }
        }
    }

    fun networkError() {
        // Stops the current requests, then tells an open update dialog to show its no-internet
        // message. If no dialog is shown, nothing more happens.
        requestHelper.stopRequests()

        handlerMain.post {
            val activity = ActivityStackManager.getCurrentActivity?.invoke() ?: return@post
            (activity.supportFragmentManager.findFragmentByTag(DialogUpdate.TAG) as? DialogUpdate)?.noInternetMessage()
        }
    }

    private fun processSuccess(rawResponse: String) {
        launchInMainScope { activity ->
            updateFlow.emit(ApkUpdateState.StartCheckUpdate)
            if (rawResponse.isEmpty()) {
                sendError("Not available valid response")
                return@launchInMainScope
            }
            val langForDropdown = LanguageAppContainer.languageFLow.firstOrNull()
            val jsonObject = try {
                JSONObject(rawResponse)
            } catch (e: Exception) {
                sendError("Not available valid response")
                return@launchInMainScope
            }
            // A missing update_level, or one that the JSON parser holds as something other than an
            // Int, falls through as -1.
            val updateType = getUpdateLevelByCode(jsonObject.opt("update_level") as? Int ?: -1)
            val newApkVersion = (jsonObject.optString("current_version")) ?: ""
            val patchNotes = try {
                // version_notes holds a JSON object written as a string with escaped quotes, so
                // {\"en\":\"Fixes\"} becomes {"en":"Fixes"} before parsing. If it cannot be
                // parsed, the notes become an empty object.
                JSONObject(jsonObject.getString("version_notes").replace("\\\"", "\""))
            } catch (e: Exception) {
                JSONObject()
            }
            // The stored preference decides whether an optional update is offered; a REQUIRED
            // level skips that check.
            val showIfShown = prefsHelper.needShowUpdateDialog(activity)
            val isRequered = updateType == EUpdateType.REQUIRED

            if (showIfShown || isRequered) {
                val whatNew = patchNotes.let {
                    // Takes the notes for the selected app language, then the "en" entry, then an
                    // empty string. For example, with locale "de" and only "en" present, the
                    // English text is used.
                    val lang = langForDropdown?.locale ?: "en"
                    it.optString(lang).ifEmpty { it.optString("en") }
                }
                // The URL is stored on the instance because the download starts later, from the
                // dialog's result listener.
                downloadApkUrl = (jsonObject.optString("url")) ?: ""
                if (downloadApkUrl.isNullOrEmpty()) {
                    sendError("Not available download url")
                    return@launchInMainScope
                }
                when (updateType) {
                    EUpdateType.REQUIRED, EUpdateType.RECOMMENDED -> {
                        showUpdateDialog(newApkVersion, updateType, whatNew)
                        updateFlow.emit(ApkUpdateState.NewVersionApk(newApkVersion, updateType))
                    }
                    EUpdateType.NEWEST -> {
                        // NEWEST versions are offered only to updaters built for alpha updates;
                        // other updaters report NoUpdates.
                        if (isUpdateToAlphaVersion) {
                            showUpdateDialog(newApkVersion, updateType, whatNew)
                            updateFlow.emit(ApkUpdateState.NewVersionApk(newApkVersion, updateType))
                        } else {
                            updateFlow.emit(ApkUpdateState.NoUpdates)
                        }
                    }
                    EUpdateType.NOT_REQUIRED -> {
                        updateFlow.emit(ApkUpdateState.NoUpdates)
                    }
                    EUpdateType.UNKNOWN -> {
                        sendError("Unknown update level type ${updateType.id}")
                        updateFlow.emit(ApkUpdateState.NoUpdates)
                    }
                }
            } else {
                updateFlow.emit(ApkUpdateState.NoUpdates)
            }
        }
    }

    private fun showUpdateDialog(versionApk: String, updateLevel: EUpdateType, whatNew: String) {
        // Posted to the main looper so the fragment transaction runs on the UI thread against the
        // activity that is current when it runs.
        handlerMain.post {
            val fragmentManage = ActivityStackManager.getCurrentActivity?.invoke()?.supportFragmentManager
            if (fragmentManage == null) {
                sendError("Activity is not attach")
                return@post
            }
            DialogUpdate.showDialog(fragmentManage, versionApk, updateLevel, whatNew)
        }
    }

    private fun startDownloadApk() {
        launchInMainScope { activity ->
            updateFlow.emit(ApkUpdateState.StartDownloadApk)
            // downloadApkUrl is only set by processSuccess, so a download request that comes
            // before a successful check ends here with an error.
            val downloadUrl = downloadApkUrl?.takeIf { it.isNotEmpty() } ?: run {
                sendError("Incorrect download apk file url")
                return@launchInMainScope
            }
            // A failed download goes through networkError, so the open dialog shows the
            // no-internet message instead of closing.
            requestHelper.startDownloadApkFile(
                url = downloadUrl,
                apkFile = activity.getApkFile(),
                onSuccess = ::startInstallApk,
                onError = { networkError() },
                onProgress = ::setProgress
            )
        }
    }

    private fun startInstallApk(pathToFile: File) {
        launchInMainScope { activity ->
            updateFlow.emit(ApkUpdateState.StartInstallApk)
            val path = activity.getUriApkFile(pathToFile)
            val intent = Intent(Intent.ACTION_VIEW, path)

            // setDataAndType sets the same Uri again and adds the APK MIME type. The read grant
            // lets the installer open the file Uri.
            intent.putExtra(Intent.EXTRA_NOT_UNKNOWN_SOURCE, true)
            intent.setDataAndType(path, "application/vnd.android.package-archive")
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            activity.startActivity(intent)
            // The current activity is finished once the installer is launched.
            activity.finish()
        }
    }

    private fun setProgress(progress: Int) {
        // Progress values go straight to the dialog found by tag; when no dialog is shown, they
        // are dropped.
        handlerMain.post {
            val activity = ActivityStackManager.getCurrentActivity?.invoke() ?: return@post
            (activity.supportFragmentManager.findFragmentByTag(DialogUpdate.TAG) as? DialogUpdate)?.updateProgress(progress)
        }
    }

    private fun closeDialog() {
        handlerMain.post {
            val activity = ActivityStackManager.getCurrentActivity?.invoke() ?: return@post
            // dismissAllowingStateLoss lets the dialog close even after the activity has saved its
            // state.
            val dialog = activity.supportFragmentManager.findFragmentByTag(DialogUpdate.TAG) as? DialogFragment
            dialog?.dismissAllowingStateLoss()
        }
    }

    private fun sendError(errorMsg: String) {
        // Closes the dialog first, so an error never leaves a stale update dialog on screen, then
        // publishes the message.
        closeDialog()
        launchInMainScope { updateFlow.emit(ApkUpdateState.ErrorUpdate(errorMsg)) }
    }

    private fun launchInMainScope(action: suspend (AppCompatActivity) -> Unit) {
        // When there is no current activity, the action is dropped without any state being
        // emitted. launchWhenStarted holds the action until that activity is at least started.
        handlerMain.post {
            val activity = ActivityStackManager.getCurrentActivity?.invoke() ?: return@post
            activity.lifecycleScope.launchWhenStarted { action(activity) }
        }
    }
}
