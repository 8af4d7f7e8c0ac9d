/*
 * Creates a MyBalanceRepository as IMyBalanceRepository for Koin from web services resolved out of
 * the scope.
 */
package bet.injections

import bet.data.repositories.balance.IMyBalanceRepository
import bet.data.repositories.balance.MyBalanceRepository
import bet.graphql.web.betting.services.GGWebBettingService
import bet.graphql.web.betting.services.GGWebCmsService
import bet.graphql.web.betting.services.PlatformService

import kotlin.jvm.functions.Function2

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object MyBalanceRepositoryFactory : Function2<Scope, DefinitionParameters, IMyBalanceRepository> {

    override fun invoke(scope: Scope, parameters: DefinitionParameters): IMyBalanceRepository {
        // GGWebBettingService is requested for both the first and fourth positions, and whether
        // these receive one shared instance depends on how that type is bound in Koin.
        return MyBalanceRepository(
            scope.get<GGWebBettingService>(),
            scope.get<PlatformService>(),
            scope.get<GGWebCmsService>(),
            scope.get<GGWebBettingService>(),
        )
    }

}
