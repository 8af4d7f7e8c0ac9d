/*
 * Koin wiring for the funnel analytics pieces: a Retrofit-backed API service, a preferences
 * DataStore, the store built on that DataStore, and one shared handler.
 */
package bet.analytics.di

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStoreFile
import bet.analytics.funnel.FunnelApiService
import bet.analytics.funnel.FunnelHandler
import bet.analytics.funnel.FunnelStore
import okhttp3.OkHttpClient
import org.koin.android.ext.koin.androidApplication
import org.koin.core.qualifier.named
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

val analyticModule = module {
    // A factory builds a new instance every time the dependency is resolved.
    factory<FunnelApiService> {
        provideAnalyticApiService()
    }
    // The qualifier must match the one on the DataStore definition below, or resolution fails.
    factory<FunnelStore> { FunnelStore(get(named("analytic_store"))) }
    factory<DataStore<Preferences>>(named("analytic_store")) { provideAnalyticDataStore(androidApplication()) }
    // A single: the handler and the two dependencies it resolves by type are created on first
    // request and then reused.
    single { FunnelHandler(get(), get()) }
}

/**
 * androidApplication() needs Koin started with an Android context; data goes to the
 * "analytic_store_data" preferences file.
 */
private fun provideAnalyticDataStore(context: Context): DataStore<Preferences> {
    return PreferenceDataStoreFactory.create(
        produceFile = {
            context.preferencesDataStoreFile("analytic_store_data")
        }
    )
}

/**
 * Public, so it can also be called outside Koin; it uses a default OkHttp client and Gson
 * conversion.
 */
fun provideAnalyticApiService(): FunnelApiService {
    val client = OkHttpClient.Builder()
        .build()
    val retrofitClient = Retrofit.Builder()
        .baseUrl("https://example.com")
        .client(client)
        .addConverterFactory(GsonConverterFactory.create())
        .build()
    return retrofitClient.create(FunnelApiService::class.java)
}
