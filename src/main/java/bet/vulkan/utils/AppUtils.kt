/*
 * Shared helpers: a preset Custom Tabs intent, a floor-then-convert step for doubles, and reading
 * a text asset (config.json by default) into a string.
 */
package bet.vulkan.utils

import android.content.Context
import android.util.Log
import androidx.browser.customtabs.CustomTabColorSchemeParams
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import bet.vulkan.R
import java.io.IOException
import java.io.InputStream

/**
 * The toolbar uses the surface_middle color. Sharing is off, the page title is hidden, and the URL
 * bar stays visible while the page scrolls.
 */
fun getConfiguredCustomTab(context: Context): CustomTabsIntent {
    val colorSchemeParams = CustomTabColorSchemeParams.Builder()
        .setToolbarColor(ContextCompat.getColor(context, R.color.surface_middle))
        .build()
    return CustomTabsIntent.Builder()
        .setDefaultColorSchemeParams(colorSchemeParams)
        .setShareState(CustomTabsIntent.SHARE_STATE_OFF)
        .setShowTitle(false)
        .setUrlBarHidingEnabled(false)
        .build()
}

/**
 * Floors before converting, so -1.5 becomes -2, while toInt alone gives -1. NaN gives 0, and
 * out-of-range values clamp to the Int bounds.
 */
fun Double.floorToInt(): Int {
    return this.let(Math::floor).toInt()
}

private const val ASSET_CONFIG_FILE_NAME = "config.json"

fun loadJSONFromAsset(
    context: Context,
    fileName: String? = ASSET_CONFIG_FILE_NAME
): String? {
    return try {
        // A null fileName fails here with a NullPointerException, which the IOException handler
        // does not catch.
        val inputStream: InputStream = context.assets.open(fileName!!)
        val size: Int = inputStream.available()
        val buffer = ByteArray(size)
        inputStream.read(buffer)
        inputStream.close()
        String(buffer, Charsets.UTF_8)
    } catch (ex: IOException) {
        Log.e("AppUtils", ex.toString())
        null
    }
}
