/*
 * Supplies the Koin definition that assembles InitService from fourteen dependencies: the Android
 * Context, the platform, CMS and requests services, the sport DAO, the favorites, auth, data store
 * and betting repos, the network service, tokens, the funnel and Firebase sources, and the KYC
 * message interactor. The module registers it as a single, so this lambda runs once per Koin
 * context and every consumer shares the same InitService.
 */
package bet.injections

import android.content.Context
import bet.analytics.funnel.FunnelHandler
import bet.core.network.AppNetworkService
import bet.data.repositories.IBettingRepo
import bet.data.repositories.favorite.IFavoriteRepo
import bet.data.repositories.init_service.InitService
import bet.graphql.web.auth.repositories.TokensRepo
import bet.graphql.web.betting.services.GGWebCmsService
import bet.graphql.web.betting.services.PlatformService
import bet.graphql.web.betting.services.RequestsService
import bet.room.dao.SportDao
import bet.source.DataStoreRepo
import bet.source.IKycVerificationMessageInteractor
import bet.source.auth.IAuthDataSource
import bet.source.firebase.IFirebaseDataSource
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * No type is declared here, so Kotlin infers (Scope, DefinitionParameters) -> InitService. The
 * module names InitService explicitly when it registers this definition. Context must be
 * registered in Koin, or resolution fails.
 */
internal val InitServiceDefinition = {
        scope: Scope, _: DefinitionParameters ->
    InitService(
        scope.get<Context>(),
        scope.get<PlatformService>(),
        scope.get<GGWebCmsService>(),
        scope.get<SportDao>(),
        scope.get<IFavoriteRepo>(),
        scope.get<IAuthDataSource>(),
        scope.get<DataStoreRepo>(),
        scope.get<IBettingRepo>(),
        scope.get<AppNetworkService>(),
        scope.get<TokensRepo>(),
        scope.get<RequestsService>(),
        scope.get<FunnelHandler>(),
        scope.get<IFirebaseDataSource>(),
        scope.get<IKycVerificationMessageInteractor>(),
    )
}
