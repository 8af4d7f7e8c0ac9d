/*
 * Registers the app's shared objects with Koin: settings and storage repositories, an HTTP client,
 * the web service classes, a Gson instance and a news Retrofit client with its API service. Each
 * single is created once, on first request, and then reused; get() fills a constructor argument
 * from another definition in the container.
 */
package bet.injections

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
import bet.graphql.web.betting.services.RequestsService
import bet.source.DataStoreRepo
import com.google.gson.GsonBuilder
import org.koin.dsl.module
import org.koin.experimental.builder.single

val baseAppModule = module {
    single { Settings(get()) }
    single { DataStoreRepo(get()) }
    single { TokensRepo() }
    single { HelperInjections.okHttpClient }
    // built by reflection from the first public constructor
    single<WebServiceFactory>()
    // Each reflective single gets its constructor parameters from the container by type.
    single<GGWebBettingService>()
    single<PlatformService>()
    single<AuthServiceRequests>()
    single<GGWebCmsService>()
    single<GGWebScoreboardService>()
    single<GGWebBonusService>()
    single<GGCasinoService>()
    // factory builds a new RequestsService for every injection instead of sharing one.
    factory { RequestsService() }
    single{ GsonBuilder().create()}
    single {HelperInjections.provideNewsRetrofitClient()}
    // get() takes the argument by its declared type.
    single{ HelperInjections.provideNewsRetrofitApiService(get())}
}
