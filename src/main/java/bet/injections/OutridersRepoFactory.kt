/*
 * Koin definition that builds the outriders repository from the bet DAO, the betting GraphQL
 * service, the favorite repository and the sport DAO, each resolved from the scope.
 */
package bet.injections

import bet.data.repositories.favorite.IFavoriteRepo
import bet.data.repositories.outriders.IOutridersRepo
import bet.data.repositories.outriders.OutridersRepo
import bet.graphql.web.betting.services.GGWebBettingService
import bet.room.dao.BetDao
import bet.room.dao.SportDao
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object OutridersRepoFactory : Function2<Scope, DefinitionParameters, IOutridersRepo> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): IOutridersRepo {
        // The constructor takes these four dependencies positionally, so reordering them here
        // requires the same change in OutridersRepo.
        return OutridersRepo(
            scope.get<BetDao>(null, null),
            scope.get<GGWebBettingService>(
                null,
                null
            ),
            scope.get<IFavoriteRepo>(null, null),
            scope.get<SportDao>(null, null)
        )
    }
}
