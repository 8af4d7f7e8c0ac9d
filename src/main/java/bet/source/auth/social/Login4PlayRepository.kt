/*
 * Implements ILogin4PlayRepository by forwarding each call unchanged to the Retrofit service, with
 * no caching, mapping or error handling, so exceptions the service throws reach the caller.
 */
package bet.source.auth.social

import bet.core_models.auth.social.Login4PlayTokenResponse
import bet.core_models.auth.social.Login4PlayUserResponse

class Login4PlayRepository(
    private val retrofitService: Login4PlayRetrofitApiService
) : ILogin4PlayRepository {


    override suspend fun getUser(
        token: String,
        host: String
    ): Login4PlayUserResponse =
        retrofitService.getUser(token, host)

    override suspend fun getL4PToken(
        signature: String,
        socialNetwork: String,
        token: String,
    ): Login4PlayTokenResponse =
        retrofitService.getL4PToken(
            signature = signature,
            socialNetwork = socialNetwork,
            token = token
        )

}
