/*
 * Creates a BettingStateReducer from the betting repository and the balance repository that the
 * current Koin scope provides.
 */
package bet.injections

import bet.data.repositories.IBettingRepo
import bet.data.repositories.balance.IMyBalanceRepository
import bet.domains.interactors.BettingStateReducer
import bet.domains.interactors.IBettingStateReducer

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object BettingStateReducerFactory : Function2<Scope, DefinitionParameters, IBettingStateReducer> {
    override fun invoke(scope: Scope, params: DefinitionParameters): IBettingStateReducer {
        // Only scope lookups feed the reducer, so any injection parameters passed in are ignored.
        return BettingStateReducer(scope.get<IBettingRepo>(), scope.get<IMyBalanceRepository>())
    }
}
