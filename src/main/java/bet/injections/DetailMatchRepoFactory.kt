/*
 * Assembles a DetailMatchRepo behind IDetailMatchRepo from six dependencies resolved from the
 * scope: two web services, two DAOs, a favorites repository and the data store.
 */
package bet.injections

import bet.data.repositories.detail.DetailMatchRepo
import bet.data.repositories.detail.IDetailMatchRepo
import bet.data.repositories.favorite.IFavoriteRepo
import bet.graphql.web.betting.services.GGWebBettingService
import bet.graphql.web.betting.services.GGWebScoreboardService
import bet.room.dao.BetDao
import bet.room.dao.SportDao
import bet.source.DataStoreRepo

import kotlin.jvm.functions.Function2

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object DetailMatchRepoFactory : Function2<Scope, DefinitionParameters, IDetailMatchRepo> {

    override fun invoke(scope: Scope, parameters: DefinitionParameters): IDetailMatchRepo {
        // IFavoriteRepo is itself resolved through Koin, so its definition must be resolvable from
        // this scope when DetailMatchRepo is created.
        return DetailMatchRepo(
            scope.get<GGWebBettingService>(),
            scope.get<IFavoriteRepo>(),
            scope.get<BetDao>(),
            scope.get<SportDao>(),
            scope.get<DataStoreRepo>(),
            scope.get<GGWebScoreboardService>(),
        )
    }

}
