/*
 * Runs a suspend action and turns any exception whose message contains 403, such as "HTTP 403",
 * into AccessCountryException. Any other exception is rethrown unchanged.
 */
package bet.vulkan.utils

private const val ERROR_CODE = "403"

suspend fun <T> checkCountryAccess(action: suspend () -> T): T {
    return try {
        action()
    } catch (exception: Exception) {
        if (exception.message?.contains(ERROR_CODE) == true) {
            throw AccessCountryException()
        }
        throw exception
    }
}
