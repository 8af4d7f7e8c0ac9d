/*
 * Retrofit endpoints for Login4Play: exchange a signed social-network token for a Login4Play
 * token, and fetch the user by token and host.
 */
package bet.vulkan.data.services

import bet.vulkan.data.model.Login4PlayTokenResponse
import bet.vulkan.data.model.Login4PlayUserResponse
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface Login4PlayRetrofitApiService {

    /**
     * The signature, client and token are sent as form-encoded POST fields.
     */
    @FormUrlEncoded
    @POST(value = "api/social/auth")
    suspend fun getL4PToken(
        @Field("sig") signature: String,
        @Field("client") socialNetwork: String,
        @Field("token") token: String
    ): Login4PlayTokenResponse

    @GET(value = "token")
    suspend fun getUser(
        @Query("token") token: String,
        @Query("host") host: String
    ): Login4PlayUserResponse
}
