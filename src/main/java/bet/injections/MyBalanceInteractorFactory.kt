/*
 * Supplies a MyBalanceInteractor built from the balance repository, the DataStoreRepo and the auth
 * data source found in the Koin scope.
 */
package bet.injections

import bet.data.repositories.balance.IMyBalanceRepository
import bet.domains.interactors.balance.IMyBalanceInteractor
import bet.domains.interactors.balance.MyBalanceInteractor
import bet.source.DataStoreRepo
import bet.source.auth.IAuthDataSource

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object MyBalanceInteractorFactory : Function2<Scope, DefinitionParameters, IMyBalanceInteractor> {
    /**
     * The expression body returns the new interactor directly; the three arguments are positional
     * and params is never read.
     */
    override fun invoke(scope: Scope, params: DefinitionParameters): IMyBalanceInteractor =
        MyBalanceInteractor(
            scope.get<IMyBalanceRepository>(),
            scope.get<DataStoreRepo>(),
            scope.get<IAuthDataSource>()
        )
}
