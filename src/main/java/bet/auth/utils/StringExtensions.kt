/*
 * String helpers: a Unicode letter check, and a SHA-256 request signature built from a fixed
 * prefix and the clock.
 */
package bet.auth.utils

import java.security.MessageDigest

fun String.containsLetter(): Boolean {
    // \p{L} matches a letter in any script, so strings made only of digits, spaces or symbols give
    // false.
    return Regex("\\p{L}").containsMatchIn(this)
}

/**
 * The request signature ("sig") of the Google token exchange with the social sign-in service: a
 * SHA-256 hex digest over the network name and the request time, unique per request.
 */
fun generateSignatureForGoogleLogin(): String {
    val payload = "google:" + System.currentTimeMillis()
    // Each digest byte is printed as two lowercase hex digits, so the signature is always 64
    // characters long.
    return MessageDigest.getInstance("SHA-256")
        .digest(payload.toByteArray())
        .joinToString("") { "%02x".format(it) }
}
