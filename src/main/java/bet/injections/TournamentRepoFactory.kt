/*
 * Koin definition that builds the tournament repository from the favorite repository, the betting
 * GraphQL service, the bet DAO and the data store, each resolved from the scope.
 */
package bet.injections

import bet.data.repositories.favorite.IFavoriteRepo
import bet.data.repositories.tournament.ITournamentRepo
import bet.data.repositories.tournament.TournamentRepo
import bet.graphql.web.betting.services.GGWebBettingService
import bet.room.dao.BetDao
import bet.source.DataStoreRepo
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object TournamentRepoFactory : Function2<Scope, DefinitionParameters, ITournamentRepo> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ITournamentRepo {
        // Arguments are passed positionally in TournamentRepo's constructor order. Each is fetched
        // by type with no qualifier or parameters, so the default binding of each type is used.
        return TournamentRepo(
            scope.get<IFavoriteRepo>(null, null),
            scope.get<GGWebBettingService>(
                null,
                null
            ),
            scope.get<BetDao>(null, null),
            scope.get<DataStoreRepo>(null, null)
        )
    }
}
