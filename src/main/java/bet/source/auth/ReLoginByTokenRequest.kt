/*
 * Wraps one token re-login call, forwarding the token and the optional refCode.
 */
package bet.source.auth

internal class ReLoginByTokenRequest(
    private val source: AuthDataSource,
    private val token: String,
    private val refCode: String?,
) {
    suspend operator fun invoke() = source.authCMSRequest.loginByToken(token, refCode = refCode)
}
