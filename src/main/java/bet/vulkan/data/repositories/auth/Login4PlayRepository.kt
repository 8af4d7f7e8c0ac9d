/*
 * Implements the repository by passing each call unchanged to the injected Retrofit service. All
 * arguments, nulls included, go straight through. No errors are caught here, so any exception from
 * the service reaches the caller.
 */
package bet.vulkan.data.repositories.auth

import bet.vulkan.data.model.Login4PlayTokenResponse
import bet.vulkan.data.model.Login4PlayUserResponse
import bet.vulkan.data.services.Login4PlayRetrofitApiService

class Login4PlayRepository(
    private val retrofitService: Login4PlayRetrofitApiService
) : ILogin4PlayRepository {

    override suspend fun getUser(token: String?, host: String?): Login4PlayUserResponse {
        return retrofitService.getUser(token, host)
    }

    override suspend fun getL4PToken(signature: String?, socialNetwork: String?, token: String?): Login4PlayTokenResponse {
        return retrofitService.getL4PToken(signature, socialNetwork, token)
    }
}
