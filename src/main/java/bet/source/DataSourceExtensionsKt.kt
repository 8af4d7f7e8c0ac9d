/*
 * Turns file and image paths into absolute URLs on a fixed host.
 */
package bet.source

const val PREFIX_HTTP = "http:/"
const val PREFIX_HTTPS = "https:/"

fun String?.addDomainForFiles(): String {
    return when {
        this == null || isEmpty() -> ""
        // Strings containing either scheme prefix are returned unchanged.
        !this.contains(PREFIX_HTTPS) && !this.contains(PREFIX_HTTP) -> "https://host.example/file/" + this
        else -> this
    }
}

fun String?.addHostImageUrl(): String {
    return "https://host.example" + this
}
