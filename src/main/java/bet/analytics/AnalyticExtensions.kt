/*
 * Builds the shared parameter map for analytics events by adding a class label, the system
 * locale's country and language when one exists, and the SDK level, then logs the map.
 */
package bet.analytics

import android.content.res.Resources
import android.os.Build
import android.util.Log
import java.util.Locale

fun addCommonParams(params: Map<String, Any>?, data: String?): Map<String, Any> {
    // Works on a copy, so the caller's map is left unchanged; null params start an empty map.
    // Added keys replace caller values with the same names.
    val paramsMutableMap = params?.toMutableMap() ?: mutableMapOf()
    with(paramsMutableMap) {
        this["class_name"] = data ?: "Unknown data"
        getLocale()?.let {
            this["locale_country"] = it.country
            this["locale_language"] = it.language
        }
        this["sdk_version"] = Build.VERSION.SDK_INT
    }
    Log.i("addCommonParams", paramsMutableMap.toString())
    return paramsMutableMap
}

private fun getLocale(): Locale? {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        // An empty locale list gives null, so the locale keys are left out.
        Resources.getSystem().configuration.locales.takeIf { !it.isEmpty }?.get(0)
    } else {
        Resources.getSystem().configuration.locale
    }
}
