/*
 * Builds Gson-backed Retrofit clients for the news and login endpoints and turns them into service
 * proxies. Each provide call builds a new Retrofit instance, so a caller builds the client first
 * and then passes it to the matching service factory.
 */
package bet.vulkan.injections

import bet.vulkan.data.services.Login4PlayRetrofitApiService
import bet.vulkan.data.services.NewsRetrofitApiService
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object HelperInjections {
    val okHttpClient: OkHttpClient by lazy {
        OkHttpClient.Builder().build()
    }

    /**
     * With no client() call, Retrofit creates its own default OkHttpClient, which has no logging.
     */
    fun provideNewsRetrofitClient(): Retrofit {
        return Retrofit
            .Builder()
            .baseUrl("https://sportsbook.example/")
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }

    /**
     * The interface's calls are resolved against the base URL of the Retrofit passed in, so it
     * should come from provideNewsRetrofitClient.
     */
    fun provideNewsRetrofitApiService(retrofitClient: Retrofit): NewsRetrofitApiService =
        retrofitClient.create(NewsRetrofitApiService::class.java)

    fun provideLogin4PlayRetrofitClient(): Retrofit {
        // Login traffic carries credentials, so only request lines and status codes are logged
        val loggingInterceptor = HttpLoggingInterceptor().also {
            it.level = HttpLoggingInterceptor.Level.BASIC
        }

        // A separate client keeps the logging interceptor on login requests only.
        val client = OkHttpClient.Builder()
            .addInterceptor(loggingInterceptor)
            .build()

        return Retrofit
            .Builder()
            .baseUrl("https://auth-provider.example/")
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }

    fun provideLogin4PlayRetrofitApiService(
        retrofitClient: Retrofit,
    ): Login4PlayRetrofitApiService =
        retrofitClient.create(Login4PlayRetrofitApiService::class.java)
}
