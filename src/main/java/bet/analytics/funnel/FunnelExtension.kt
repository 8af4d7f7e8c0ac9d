/*
 * Query-string building and URL validation extension helpers.
 */
package bet.analytics.funnel

import android.net.Uri
import android.util.Patterns
import android.webkit.URLUtil

fun Map<String, String>?.parseToHttpParams(): String? {
    if (this == null || this.isEmpty()) return null
    val builder = Uri.Builder()
    for (item in this) {
        builder.appendQueryParameter(item.key, item.value)
    }
    val uriString = builder.build().toString()
    // A Uri.Builder holding only query params yields "?a=1&b=2"; removing "?" leaves "a=1&b=2".
    return uriString.replace("?", "")
}

fun String?.isValidUrl(): Boolean {
    if (this == null) {
        return false
    }
    // Requires both URLUtil's scheme check and a full Patterns.WEB_URL match.
    return URLUtil.isValidUrl(this) && Patterns.WEB_URL.matcher(this).matches()
}
