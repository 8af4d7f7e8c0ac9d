/*
 * Declares suspending calls that fetch a Login4Play token from signature, network and token
 * strings, and a user by token and host, returning responses unwrapped.
 */
package bet.source.auth.social

import bet.core_models.auth.social.Login4PlayTokenResponse
import bet.core_models.auth.social.Login4PlayUserResponse

interface ILogin4PlayRepository {

    suspend fun getUser(token: String, host: String): Login4PlayUserResponse

    suspend fun getL4PToken(
            signature: String,
            socialNetwork: String,
            token: String
    ): Login4PlayTokenResponse

}
