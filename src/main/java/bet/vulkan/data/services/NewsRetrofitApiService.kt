/*
 * Retrofit GET endpoint that loads the news response, with no parameters.
 */
package bet.vulkan.data.services

import data.models.profile.news.NewsResponse
import retrofit2.http.GET

interface NewsRetrofitApiService {

    @GET("api/news")
    suspend fun getNewsResponse(): NewsResponse
}
