/*
 * Koin definition that builds the currency repository around the CMS GraphQL service it resolves
 * from the scope.
 */
package bet.injections

import bet.graphql.web.betting.services.GGWebCmsService
import bet.source.auth.CurrencyRepositoryImplementation
import bet.source.auth.ICurrencyRepository
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object CurrencyRepositoryFactory : Function2<Scope, DefinitionParameters, ICurrencyRepository> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ICurrencyRepository {
        // The service is looked up by type with no qualifier; Koin throws if no GGWebCmsService
        // definition is registered.
        return CurrencyRepositoryImplementation(
            scope.get<GGWebCmsService>(
                null,
                null
            )
        )
    }
}
