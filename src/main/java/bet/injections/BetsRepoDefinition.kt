/*
 * Supplies the Koin definition that builds a BetsRepo from two GraphQL services, the favorites
 * repo, two Room DAOs and the data store, all resolved from the caller's scope.
 */
package bet.injections

import bet.data.repositories.favorite.IFavoriteRepo
import bet.data.repositories.sport.BetsRepo
import bet.data.repositories.sport.IBetsRepo
import bet.graphql.web.betting.services.GGWebBettingService
import bet.graphql.web.betting.services.GGWebCmsService
import bet.room.dao.BetDao
import bet.room.dao.SportDao
import bet.source.DataStoreRepo
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Argument order must match the BetsRepo constructor. BetDao and SportDao share a line but are
 * separate parameters. Each injection builds a new repo, while IFavoriteRepo resolves to the
 * module's shared single.
 */
internal val BetsRepoDefinition: (Scope, DefinitionParameters) -> IBetsRepo = { scope: Scope, _: DefinitionParameters ->
     BetsRepo(
        scope.get<GGWebBettingService>(),
        scope.get<GGWebCmsService>(),
        scope.get<IFavoriteRepo>(),
        scope.get<BetDao>(), scope.get<SportDao>(),
        scope.get<DataStoreRepo>(),
    )
}
