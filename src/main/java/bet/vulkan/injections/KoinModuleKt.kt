/*
 * Registers lazily created, shared Koin singletons for settings, token storage, HTTP, JSON and the
 * web, news and social-login services, and resolves each dependency from the same container.
 */
package bet.vulkan.injections

import bet.graphql.web.auth.repositories.Settings
import bet.graphql.web.auth.repositories.TokensRepo
import bet.graphql.web.betting.factory.WebServiceFactory
import bet.graphql.web.betting.services.AuthServiceRequests
import bet.graphql.web.betting.services.GGCasinoService
import bet.graphql.web.betting.services.GGWebBettingService
import bet.graphql.web.betting.services.GGWebBonusService
import bet.graphql.web.betting.services.GGWebCmsService
import bet.graphql.web.betting.services.GGWebScoreboardService
import bet.graphql.web.betting.services.PlatformService
import bet.source.DataStoreRepo
import bet.source.auth.social.Login4PlayRetrofitApiService
import bet.data.services.NewsRetrofitApiService
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import org.koin.dsl.module
import org.koin.experimental.builder.single
import retrofit2.Retrofit
import bet.injections.HelperInjections

val baseVulcanModule = module {

    single {
        // get() needs a context that is bound elsewhere in the container.
        Settings(context = get())
    }
    single {
        DataStoreRepo(get())
    }
    single {
        TokensRepo()
    }
    // The container shares whichever OkHttpClient instance HelperInjections holds.
    single { HelperInjections.okHttpClient }
    // single<T>() builds T by calling its constructor and resolves every parameter with get().
    single<WebServiceFactory>()
    single<GGWebBettingService>()
    single<PlatformService>()
    single<AuthServiceRequests>()
    single<GGWebCmsService>()
    single<GGWebScoreboardService>()
    single<GGWebBonusService>()
    single<GGCasinoService>()
    single<Gson> { GsonBuilder().create() }
    single<Retrofit> {
        HelperInjections.provideNewsRetrofitClient()
    }

    single<NewsRetrofitApiService> {
        // Receives the only unqualified Retrofit, which is the news client bound just above.
        HelperInjections.provideNewsRetrofitApiService(
            client = get<Retrofit>()
        )
    }

    single<Login4PlayRetrofitApiService> {
        // This client is built inline and left unregistered, so get<Retrofit>() still resolves to
        // the news Retrofit.
        HelperInjections.provideLogin4PlayRetrofitApiService(
            client = HelperInjections.provideLogin4PlayRetrofitClient()
        )
    }

}
