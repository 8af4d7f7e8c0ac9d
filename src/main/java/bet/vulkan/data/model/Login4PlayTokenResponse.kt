/*
 * Wraps a single token string that may be null.
 */
package bet.vulkan.data.model

data class Login4PlayTokenResponse(
    val token: String?,
)
