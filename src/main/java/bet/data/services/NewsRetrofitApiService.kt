/*
 * Retrofit service making a suspending GET to api/news, parsed into NewsResponse.
 */
package bet.data.services

import data.models.profile.news.NewsResponse

import retrofit2.http.GET

interface NewsRetrofitApiService {

    @GET("api/news")
    suspend fun getNewsResponse(): NewsResponse
}
