/*
 * Picks which installed browser package should open a link, preferring packages that offer a
 * Custom Tabs service. getPackageBrowserName finds the default handler for a plain https view
 * intent and lists every activity that can handle it. It splits those into packages with and
 * without a Custom Tabs connection service, then ranks each group by getPreferenceBrowsersAsOrder
 * through getFirstMatch. A null result means no activity can view web links.
 */
package org.cyrevex.social

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import androidx.browser.customtabs.CustomTabsService.ACTION_CUSTOM_TABS_CONNECTION
import androidx.core.net.toUri

fun getPackageBrowserName(context: Context): String? {
    // Any https URL works here; it only serves to find the activities that view web links.
    val urlIntent = Intent(Intent.ACTION_VIEW, "https://example.com".toUri())
    val browserSytsemPackage = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        context.packageManager.resolveActivity(
            urlIntent,
            PackageManager.ResolveInfoFlags.of(PackageManager.MATCH_DEFAULT_ONLY.toLong())
        )?.activityInfo?.packageName
    } else {
        context.packageManager.resolveActivity(urlIntent, PackageManager.MATCH_DEFAULT_ONLY)
            ?.activityInfo?.packageName
    }
    // MATCH_ALL widens the query beyond default-only handlers so that non-default browsers are
    // listed too; the constant exists only from M on.
    val flag = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        PackageManager.MATCH_ALL
    } else {
        0
    }
    val resolversList = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        context.packageManager.queryIntentActivities(
            urlIntent,
            PackageManager.ResolveInfoFlags.of(flag.toLong())
        )
    } else {
        context.packageManager.queryIntentActivities(urlIntent, flag)
    }
    if (resolversList.isNullOrEmpty()) return null
    val packageTabs = mutableListOf<String>()
    val packageWebView = mutableListOf<String>()
    resolversList.forEach { resolveInfo ->
        val customTabs =
            Intent().apply {
                action = ACTION_CUSTOM_TABS_CONNECTION
                setPackage(resolveInfo.activityInfo.packageName)
            }
        // A package counts as Custom Tabs capable when it has a service answering the connection
        // action; each activity is checked by its own package, so a package with several matching
        // activities is added more than once.
        val serviceSupportCustomTabs = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.packageManager.resolveService(
                customTabs,
                PackageManager.ResolveInfoFlags.of(0L)
            )
        } else {
            context.packageManager.resolveService(customTabs, 0)
        }
        if (serviceSupportCustomTabs != null) packageTabs.add(resolveInfo.activityInfo.packageName)
        else packageWebView.add(resolveInfo.activityInfo.packageName)
    }
    val prefBrowsersList = browserSytsemPackage.getPreferenceBrowsersAsOrder()

    // A Custom Tabs capable package always wins over a plain browser, even one ranked higher.
    return packageTabs.getFirstMatch(prefBrowsersList, browserSytsemPackage)
        ?: packageWebView.getFirstMatch(prefBrowsersList, browserSytsemPackage)
}

private val chromeBrowsers = listOf(
    "com.android.chrome",
    "com.google.android.apps.chrome",
    "com.android.chrome.beta",
    "com.android.chrome.dev"
)

private fun String?.getPreferenceBrowsersAsOrder(): List<String> {
    val listOfBrowser = mutableListOf<String>()
    if (this != null) {
        listOfBrowser.add(this)
    }
    listOfBrowser.addAll(chromeBrowsers)

    return listOfBrowser
}

/**
 * Returns the default package when it is both ranked and present, else the first ranked package
 * present, else the list's first entry; for example, a list of x.y plus the first chromeBrowsers
 * entry returns that entry, while a list of only x.y returns x.y.
 */
private fun List<String>.getFirstMatch(
    prefList: List<String>,
    browserSytsemPackage: String?
): String? {
    browserSytsemPackage?.let {
        if (prefList.indexOf(browserSytsemPackage) != -1 && contains(browserSytsemPackage)) {
            return browserSytsemPackage
        }
    }

    prefList.forEach { browserName ->
        if (contains(browserName)) return browserName
    }

    return if (isNotEmpty()) first() else null
}
