/*
 * Supplies news-service networking: a Gson-backed Retrofit, its API interface, and a lazily built
 * default OkHttpClient.
 */
package bet.injections

import bet.data.services.NewsRetrofitApiService
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object HelperInjections {

    /**
     * Builds a fresh Retrofit on each call, and Retrofit requires the trailing slash on the base
     * URL.
     */
    fun provideNewsRetrofitClient(): Retrofit {
        return Retrofit.Builder()
            .baseUrl("https://news-portal.example/")
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }

    /**
     * Retrofit generates the interface implementation from its annotations.
     */
    fun provideNewsRetrofitApiService(
        retrofitClient: Retrofit,
    ): NewsRetrofitApiService {
        return retrofitClient.create(NewsRetrofitApiService::class.java)
    }


    val okHttpClient: OkHttpClient by lazy {
        val builder = OkHttpClient.Builder()
        builder.build()
    }
}
