/*
 * Retrofit suspend GET to a caller-given URL, returning Response so HTTP errors don't throw.
 */
package bet.analytics.funnel

import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Url

interface FunnelApiService {

    @GET
    suspend fun sendData(
        @Url url: String?
    ): Response<ResponseBody>
}
