/*
 * Produces a FavoriteRepo as IFavoriteRepo for Koin from five dependencies resolved from the
 * scope: the betting and CMS web services, the favorite and bet DAOs, and the data store.
 */
package bet.injections

import bet.data.repositories.favorite.FavoriteRepo
import bet.data.repositories.favorite.IFavoriteRepo
import bet.graphql.web.betting.services.GGWebBettingService
import bet.graphql.web.betting.services.GGWebCmsService
import bet.room.dao.BetDao
import bet.source.DataStoreRepo
import bet.source.room.dao.FavoriteDao

import kotlin.jvm.functions.Function2

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object FavoriteRepoFactory : Function2<Scope, DefinitionParameters, IFavoriteRepo> {

    override fun invoke(scope: Scope, parameters: DefinitionParameters): IFavoriteRepo {
        // These positional arguments must keep the parameter order of the FavoriteRepo
        // constructor.
        return FavoriteRepo(
            scope.get<GGWebBettingService>(),
            scope.get<GGWebCmsService>(),
            scope.get<FavoriteDao>(),
            scope.get<BetDao>(),
            scope.get<DataStoreRepo>()
        )
    }

}
