/*
 * Koin definition that builds the deposit and payout repository from three dependencies in the
 * scope: the CMS service, the platform service and the data store.
 */
package bet.injections

import bet.data.repositories.deposit.DepositPayoutRepository
import bet.data.repositories.deposit.IDepositPayoutRepository
import bet.graphql.web.betting.services.GGWebCmsService
import bet.graphql.web.betting.services.PlatformService
import bet.source.DataStoreRepo
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object DepositPayoutRepositoryFactory : Function2<Scope, DefinitionParameters, IDepositPayoutRepository> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): IDepositPayoutRepository {
        // Arguments are positional, so their order must match the DepositPayoutRepository
        // constructor; each is resolved by type with no qualifier.
        return DepositPayoutRepository(
            scope.get<GGWebCmsService>(
                null,
                null
            ),
            scope.get<PlatformService>(null, null),
            scope.get<DataStoreRepo>(null, null)
        )
    }
}
