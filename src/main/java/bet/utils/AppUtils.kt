/*
 * Holds small app helpers: building a Custom Tabs intent whose toolbar color comes from a color
 * resource, flooring a Double to an Int, and reading an asset file into a UTF-8 string. The asset
 * reader returns null after logging when opening or reading throws IOException.
 */
package bet.utils

import android.content.Context
import android.util.Log
import androidx.browser.customtabs.CustomTabColorSchemeParams
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import bet.R
import java.io.IOException
import kotlin.math.floor

fun getConfiguredCustomTab(
    context: Context
): CustomTabsIntent {
    val colorSchemeParams = CustomTabColorSchemeParams.Builder()
        .setToolbarColor(
            ContextCompat.getColor(context, R.color.surface_middle)
        )
        .build()

    return CustomTabsIntent.Builder()
        .setDefaultColorSchemeParams(colorSchemeParams)
        .setShareState(CustomTabsIntent.SHARE_STATE_OFF)
        .setShowTitle(false)
        .setUrlBarHidingEnabled(false)
        .build()
}

/**
 * Floors before converting, so -2.5 becomes -3, whereas a plain toInt() truncates toward zero and
 * gives -2.
 */
fun Double.floorToInt(): Int {
    return floor(this).toInt()
}

fun loadJSONFromAsset(context: Context, fileName: String? = ASSET_CONFIG_FILE_NAME): String? {
    return try {
        val inputStream = context.assets.open(fileName!!)
        val bytes = ByteArray(inputStream.available())
        inputStream.read(bytes)
        inputStream.close()
        String(bytes, Charsets.UTF_8)
    } catch (ex: IOException) {
        Log.e("AppUtils", ex.toString())
        null
    }
}

private const val ASSET_CONFIG_FILE_NAME = "config.json"
