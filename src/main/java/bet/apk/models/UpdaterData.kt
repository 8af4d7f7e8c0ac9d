/*
 * Pairs a url with a token in one immutable value object.
 */
package bet.apk.models

data class UpdaterData(
    val url: String,
    val token: String,
)
