/*
 * Carries one token string, which may be null and must be checked before use.
 */
package bet.core_models.auth.social

data class Login4PlayTokenResponse(
    val token: String?
)
