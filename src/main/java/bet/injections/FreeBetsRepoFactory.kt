/*
 * Wires a FreeBetsRepo as IFreeBetsRepo for Koin from four dependencies resolved from the scope,
 * one of them the favorites repository.
 */
package bet.injections

import bet.data.repositories.favorite.IFavoriteRepo
import bet.data.repositories.freebets.FreeBetsRepo
import bet.data.repositories.freebets.IFreeBetsRepo
import bet.graphql.web.betting.services.GGWebBettingService
import bet.room.dao.BetDao
import bet.source.DataStoreRepo

import kotlin.jvm.functions.Function2

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object FreeBetsRepoFactory : Function2<Scope, DefinitionParameters, IFreeBetsRepo> {

    override fun invoke(scope: Scope, parameters: DefinitionParameters): IFreeBetsRepo {
        // IFavoriteRepo is resolved through its own Koin definition, so that definition must be
        // loaded before this repository is requested.
        return FreeBetsRepo(
            scope.get<GGWebBettingService>(),
            scope.get<BetDao>(),
            scope.get<IFavoriteRepo>(),
            scope.get<DataStoreRepo>()
        )
    }

}
