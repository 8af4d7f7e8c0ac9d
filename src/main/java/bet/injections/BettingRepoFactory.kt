/*
 * Creates a BettingRepo as IBettingRepo for Koin by resolving four dependencies from the scope,
 * without using the definition parameters.
 */
package bet.injections

import bet.data.repositories.BettingRepo
import bet.data.repositories.IBettingRepo
import bet.data.repositories.limits.LimitService
import bet.graphql.web.betting.services.GGWebBettingService
import bet.room.dao.BetDao
import bet.source.DataStoreRepo

import kotlin.jvm.functions.Function2

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object BettingRepoFactory : Function2<Scope, DefinitionParameters, IBettingRepo> {

    override fun invoke(scope: Scope, parameters: DefinitionParameters): IBettingRepo {
        // Arguments are positional, so their order must follow the BettingRepo constructor, and
        // each scope.get fails if its type has no Koin definition.
        return BettingRepo(
            scope.get<GGWebBettingService>(),
            scope.get<BetDao>(),
            scope.get<LimitService>(),
            scope.get<DataStoreRepo>(),
        )
    }

}
