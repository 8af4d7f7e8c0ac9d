/*
 * Provides Koin with a RefundCommissionRepo, registered under its concrete type rather than an
 * interface and built from the scope's GGWebCmsService.
 */
package bet.injections

import bet.data.repositories.RefundCommissionRepo
import bet.graphql.web.betting.services.GGWebCmsService

import kotlin.jvm.functions.Function2

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object RefundCommissionRepoFactory : Function2<Scope, DefinitionParameters, RefundCommissionRepo> {

    override fun invoke(scope: Scope, parameters: DefinitionParameters): RefundCommissionRepo {
        return RefundCommissionRepo(
            scope.get<GGWebCmsService>()
        )
    }

}
