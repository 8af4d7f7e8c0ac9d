/*
 * Constructs an OutridersProfileRepo behind IOutridersProfileRepo for Koin, drawing two DAOs, the
 * betting web service, the favorites repository and the data store from the scope.
 */
package bet.injections

import bet.data.repositories.favorite.IFavoriteRepo
import bet.data.repositories.profile.outriders.IOutridersProfileRepo
import bet.data.repositories.profile.outriders.OutridersProfileRepo
import bet.graphql.web.betting.services.GGWebBettingService
import bet.room.dao.BetDao
import bet.room.dao.SportDao
import bet.source.DataStoreRepo

import kotlin.jvm.functions.Function2

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object OutridersProfileRepoFactory : Function2<Scope, DefinitionParameters, IOutridersProfileRepo> {

    override fun invoke(scope: Scope, parameters: DefinitionParameters): IOutridersProfileRepo {
        // Arguments are positional and begin with BetDao rather than the web service, so any edit
        // must follow the OutridersProfileRepo constructor's own order.
        return OutridersProfileRepo(
            scope.get<BetDao>(),
            scope.get<GGWebBettingService>(),
            scope.get<IFavoriteRepo>(),
            scope.get<SportDao>(),
            scope.get<DataStoreRepo>()
        )
    }

}
