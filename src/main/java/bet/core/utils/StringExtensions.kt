/*
 * Appends a fixed app suffix to the http.agent system property, using an empty string if it is
 * unset.
 */
package bet.core.utils

fun getAppUserAgent(): String {
    val userAgent = System.getProperty("http.agent") ?: ""
    val appAgent = " NativeApp/Android/app.brand.example/v2.22.2"
    return userAgent + appAgent
}
