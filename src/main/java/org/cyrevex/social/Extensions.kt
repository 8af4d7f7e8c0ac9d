/*
 * Loads this app's own ApplicationInfo together with its manifest meta-data bundle, using the
 * flags-object overload from TIRAMISU on and the int-flag one before it.
 */
package org.cyrevex.social

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.os.Build

fun Context.getPackageInfo(): ApplicationInfo {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        packageManager
            .getApplicationInfo(
                packageName,
                PackageManager.ApplicationInfoFlags.of(PackageManager.GET_META_DATA.toLong())
            )
    } else {
        @Suppress("DEPRECATION")
        packageManager.getApplicationInfo(
            packageName,
            PackageManager.GET_META_DATA
        )
    }
}
