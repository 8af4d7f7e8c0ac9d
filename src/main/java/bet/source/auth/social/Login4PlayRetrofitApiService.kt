/*
 * Describes two Login4Play endpoints for Retrofit: a form-encoded POST sending sig, client and
 * token fields, and a GET passing token and host as query parameters.
 */
package bet.source.auth.social

import bet.core_models.auth.social.Login4PlayTokenResponse
import bet.core_models.auth.social.Login4PlayUserResponse
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface Login4PlayRetrofitApiService {

    /**
     * Retrofit requires FormUrlEncoded for Field parameters.
     */
    @FormUrlEncoded
    @POST("api/social/auth")
    suspend fun getL4PToken(
            @Field("sig") signature: String,
            @Field("client") socialNetwork: String,
            @Field("token") token: String,
    ): Login4PlayTokenResponse

    @GET("token")
    suspend fun getUser(
        @Query("token") token: String,
        @Query("host") host: String
    ): Login4PlayUserResponse
}
