/*
 * Supplies the Koin definition that builds a SearchRepo from the betting service, the favorites
 * repo, the bet DAO and the data store resolved from the caller's scope.
 */
package bet.injections

import bet.data.repositories.favorite.IFavoriteRepo
import bet.data.repositories.search.ISearchRepo
import bet.data.repositories.search.SearchRepo
import bet.graphql.web.betting.services.GGWebBettingService
import bet.room.dao.BetDao
import bet.source.DataStoreRepo
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * It takes the same dependencies as AllEventsRepoDefinition, and its factory registration gives
 * each injection its own instance.
 */
internal val SearchRepoDefinition: (Scope, DefinitionParameters) -> ISearchRepo = { scope: Scope, _: DefinitionParameters ->
     SearchRepo(
        scope.get<GGWebBettingService>(),
        scope.get<IFavoriteRepo>(),
        scope.get<BetDao>(),
        scope.get<DataStoreRepo>(),
    )
}
