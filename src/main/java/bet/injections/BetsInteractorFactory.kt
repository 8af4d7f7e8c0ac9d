/*
 * Builds a BetsInteractor for Koin by taking its bets, banner, balance, sport DAO and
 * device-country dependencies from the scope the definition runs in.
 */
package bet.injections

import bet.data.repositories.balance.IMyBalanceRepository
import bet.data.repositories.banners.IBannerRepo
import bet.data.repositories.sport.IBetsRepo
import bet.domains.interactors.sport.BetsInteractor
import bet.domains.interactors.sport.IBetsInteractor
import bet.room.dao.SportDao
import bet.source.IDeviceCountryProvider

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object BetsInteractorFactory : Function2<Scope, DefinitionParameters, IBetsInteractor> {
    override fun invoke(scope: Scope, params: DefinitionParameters): IBetsInteractor {
        // The arguments are positional, so their order must match the BetsInteractor constructor;
        // params is never read, so caller-supplied values have no effect here.
        return BetsInteractor(
            scope.get<IBetsRepo>(),
            scope.get<IBannerRepo>(),
            scope.get<IMyBalanceRepository>(),
            scope.get<SportDao>(),
            scope.get<IDeviceCountryProvider>()
        )
    }
}
