/*
 * Shared updater helpers that map a numeric code to EUpdateType, locate the downloaded APK file,
 * and turn it into a Uri an installer can open.
 */
package bet.apk

import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Environment
import androidx.core.content.FileProvider
import bet.apk.models.EUpdateType
import java.io.File

private const val UPDATE_APP_NAME = "UpdateApp.apk"

fun getUpdateLevelByCode(code: Int): EUpdateType {
    // Any code matching no id field yields UNKNOWN.
    return EUpdateType.values().firstOrNull { it.id == code } ?: EUpdateType.UNKNOWN
}

fun Context.getApkFile(): File {
    val path = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        filesDir.absolutePath
    } else {
        getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)?.absolutePath
    }
    return File("$path${File.separator}$UPDATE_APP_NAME")
}

fun Context.getUriApkFile(file: File): Uri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
    FileProvider.getUriForFile(this, "${packageName}.fileprovider", file)
} else {
    Uri.fromFile(file)
}
