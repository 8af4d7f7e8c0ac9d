/*
 * Supplies the Koin definition that builds an AllEventsRepo from the betting service, the
 * favorites repo, the bet DAO and the data store, all resolved from the caller's scope.
 */
package bet.injections

import bet.data.repositories.all_events.AllEventsRepo
import bet.data.repositories.all_events.IAllEventsRepo
import bet.data.repositories.favorite.IFavoriteRepo
import bet.graphql.web.betting.services.GGWebBettingService
import bet.room.dao.BetDao
import bet.source.DataStoreRepo
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Injection parameters are ignored. Each dependency must already be registered, or scope.get
 * throws when this runs.
 */
internal val AllEventsRepoDefinition: (Scope, DefinitionParameters) -> IAllEventsRepo = { scope: Scope, _: DefinitionParameters ->
     AllEventsRepo(
        scope.get<GGWebBettingService>(),
        scope.get<IFavoriteRepo>(),
        scope.get<BetDao>(),
        scope.get<DataStoreRepo>()
    )
}
