/*
 * Koin definition that assembles the home repository from nine dependencies in the scope. These
 * are casino source data, the betting and CMS GraphQL services, the sport and bet DAOs, the data
 * store, and the favorite, bets and game-collection repositories.
 */
package bet.injections

import bet.casino.repo.games_collections.IGameCollectionsRepo
import bet.data.repositories.favorite.IFavoriteRepo
import bet.data.repositories.home.HomeRepository
import bet.data.repositories.home.IHomeRepository
import bet.data.repositories.sport.IBetsRepo
import bet.graphql.web.betting.services.GGWebBettingService
import bet.graphql.web.betting.services.GGWebCmsService
import bet.room.dao.BetDao
import bet.room.dao.SportDao
import bet.source.DataStoreRepo
import bet.source.ICasinoSourceData
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object HomeRepositoryFactory : Function2<Scope, DefinitionParameters, IHomeRepository> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): IHomeRepository {
        // Arguments are positional, so this order must follow HomeRepository's constructor. Each
        // dependency is resolved by type with a null qualifier, and a missing definition for any
        // one of them makes Koin fail the whole creation.
        return HomeRepository(
            scope.get<ICasinoSourceData>(null, null),
            scope.get<GGWebBettingService>(null, null),
            scope.get<GGWebCmsService>(
                null,
                null
            ),
            scope.get<SportDao>(null, null),
            scope.get<DataStoreRepo>(null, null),
            scope.get<BetDao>(null, null),
            scope.get<IFavoriteRepo>(null, null),
            scope.get<IBetsRepo>(null, null),
            scope.get<IGameCollectionsRepo>(null, null)
        )
    }
}
