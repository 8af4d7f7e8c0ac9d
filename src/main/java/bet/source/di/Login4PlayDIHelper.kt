package bet.source.di

import bet.graphql.web.betting.factory.WebServiceFactory
import bet.source.auth.social.Login4PlayRetrofitApiService
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Builds a new client on each call; callers are expected to hold one instance and pass it to
 * provideLogin4PlayRetrofitApiService.
 */
internal fun provideLogin4PlayRetrofitClient(): Retrofit {
  val interceptor = HttpLoggingInterceptor(object : HttpLoggingInterceptor.Logger {
    override fun log(message: String) {
      HttpLoggingInterceptor.Logger.DEFAULT.log(message.replace(Regex("\\?\\S*"), ""))
    }
  })
  // Only request lines (without query strings) and status codes are logged; bodies carry auth tokens
  interceptor.level = HttpLoggingInterceptor.Level.BASIC

  val okClient = OkHttpClient.Builder()
    .addInterceptor(interceptor)
    .build()

  // Retrofit requires the base URL to end with a slash so relative endpoint paths resolve under
  // it. The network setting moves the service to its path on that server.
  return Retrofit.Builder()
    .baseUrl(WebServiceFactory.serverUrl?.takeIf { it.isNotBlank() }?.let { it.trimEnd('/') + "/login4play/" } ?: "https://login4play.com/")
    .client(okClient)
    .addConverterFactory(GsonConverterFactory.create())
    .build()
}

internal fun provideLogin4PlayRetrofitApiService(retrofitClient: Retrofit): Login4PlayRetrofitApiService = retrofitClient.create(
  Login4PlayRetrofitApiService::class.java
)
