/*
 * Picks one installed browser package to open web pages in. It resolves the default handler for an
 * https VIEW intent, lists every activity that handles it, and splits them into packages exposing
 * a Custom Tabs service and the rest. Each group is searched in a preference order of the default
 * browser followed by Chrome package names, and the Custom Tabs group is tried first.
 */
package bet.payment

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build

private val chromeBrowsers = listOf(
    "com.android.chrome",
    "com.google.android.apps.chrome",
    "com.android.chrome.beta",
    "com.android.chrome.dev"
)

fun getPackageBrowserName(context: Context): String? {
    val act = Intent("android.intent.action.VIEW", Uri.parse("https://example.com"))
    val defaultBrowser = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        context.packageManager.resolveActivity(
            act,
            PackageManager.ResolveInfoFlags.of(PackageManager.MATCH_DEFAULT_ONLY.toLong())
        )
    } else {
        context.packageManager.resolveActivity(act, PackageManager.MATCH_DEFAULT_ONLY)
    }?.activityInfo?.packageName

    var flags = 0
    // MATCH_ALL asks the platform not to filter the result list, so browsers other than the
    // default also appear.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        flags = flags or PackageManager.MATCH_ALL
    }
    val candidates = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        context.packageManager.queryIntentActivities(
            act,
            PackageManager.ResolveInfoFlags.of(flags.toLong())
        )
    } else {
        context.packageManager.queryIntentActivities(act, flags)
    }

    // No activity handles https links, so there is nothing to choose.
    if (candidates.isEmpty()) return null

    val customTabsPackages = mutableListOf<String>()
    val otherBrowserPackages = mutableListOf<String>()

    // Browsers exposing a Custom Tabs service are preferred over the rest
    for (info in candidates) {
        val serviceIntent = Intent()
        serviceIntent.action = "android.support.customtabs.action.CustomTabsService"
        // Scoping the service intent to this package makes resolveService report only whether that
        // package itself offers Custom Tabs.
        serviceIntent.`package` = info.activityInfo.packageName
        val resolvedService = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.packageManager.resolveService(serviceIntent, PackageManager.ResolveInfoFlags.of(0))
        } else {
            context.packageManager.resolveService(serviceIntent, 0)
        }
        if (resolvedService != null) {
            customTabsPackages.add(info.activityInfo.packageName)
        } else {
            otherBrowserPackages.add(info.activityInfo.packageName)
        }
    }

    val preferenceList = getPreferenceBrowsersAsOrder(defaultBrowser)

    // Example: the default is com.x without Custom Tabs and com.android.chrome has it; the Custom
    // Tabs group holds only Chrome, so Chrome wins over the default.
    return getFirstMatch(customTabsPackages, preferenceList, defaultBrowser)
        ?: getFirstMatch(otherBrowserPackages, preferenceList, defaultBrowser)
}

private fun getPreferenceBrowsersAsOrder(defaultBrowser: String?) =
    mutableListOf<String>().apply {
        defaultBrowser?.let(::add)
        addAll(chromeBrowsers)
    }

private fun getFirstMatch(actualList: List<String>, preferenceList: List<String>, defaultBrowser: String?): String? {
    // A non-null default is always first in preferenceList, so this returns it whenever the
    // searched list contains it.
    if (defaultBrowser != null && defaultBrowser in preferenceList && defaultBrowser in actualList) {
        return defaultBrowser
    }

    for (preference in preferenceList) {
        if (preference in actualList) {
            return preference
        }
    }

    // With no preferred package present, the first candidate in query order is returned, or null
    // for an empty list.
    return if (actualList.isNotEmpty()) {
        actualList.firstOrNull()
    } else {
        null
    }
}
