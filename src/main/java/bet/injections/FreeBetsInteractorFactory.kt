/*
 * Builds a FreeBetsInteractor from the sport DAO, the free-bets repository and the balance
 * repository taken from the Koin scope.
 */
package bet.injections

import bet.data.repositories.balance.IMyBalanceRepository
import bet.data.repositories.freebets.IFreeBetsRepo
import bet.domains.interactors.freebets.FreeBetsInteractor
import bet.domains.interactors.freebets.IFreeBetsInteractor
import bet.room.dao.SportDao

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object FreeBetsInteractorFactory : Function2<Scope, DefinitionParameters, IFreeBetsInteractor> {
    override fun invoke(scope: Scope, params: DefinitionParameters): IFreeBetsInteractor {
        // Positional order here, DAO first and balance repository last, must match the
        // FreeBetsInteractor constructor; injection parameters are ignored.
        return FreeBetsInteractor(
            scope.get<SportDao>(),
            scope.get<IFreeBetsRepo>(),
            scope.get<IMyBalanceRepository>()
        )
    }
}
