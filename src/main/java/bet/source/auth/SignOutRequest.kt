/*
 * Wraps a logout call for the given token and returns its result.
 */
package bet.source.auth

internal class SignOutRequest(
    private val source: AuthDataSource,
    private val token: String,
) {
    suspend operator fun invoke() = source.authCMSRequest.logout(token)
}
