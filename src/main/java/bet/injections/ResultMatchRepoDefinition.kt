/*
 * Supplies the Koin definition that builds a ResultMatchRepo from the betting and CMS services,
 * the favorites repo, the sport DAO and the data store.
 */
package bet.injections

import bet.data.repositories.favorite.IFavoriteRepo
import bet.data.repositories.profile.match.IResultMatchRepo
import bet.data.repositories.profile.match.ResultMatchRepo
import bet.graphql.web.betting.services.GGWebBettingService
import bet.graphql.web.betting.services.GGWebCmsService
import bet.room.dao.SportDao
import bet.source.DataStoreRepo
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Every dependency comes from the scope at call time. IFavoriteRepo resolves to the module's
 * shared single, so favorites seen here match those in the other repos.
 */
internal val ResultMatchRepoDefinition: (Scope, DefinitionParameters) -> IResultMatchRepo = { scope: Scope, _: DefinitionParameters ->
    ResultMatchRepo(
        scope.get<GGWebBettingService>(),
        scope.get<GGWebCmsService>(),
        scope.get<IFavoriteRepo>(),
        scope.get<SportDao>(),
        scope.get<DataStoreRepo>()
    )
}
