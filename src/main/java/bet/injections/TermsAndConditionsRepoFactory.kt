/*
 * Provides Koin with a TermsAndConditionsRepo under its concrete class, and resolves its single
 * dependency, GGWebCmsService, from the calling scope each time this runs.
 */
package bet.injections

import bet.data.repositories.TermsAndConditionsRepo
import bet.graphql.web.betting.services.GGWebCmsService

import kotlin.jvm.functions.Function2

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object TermsAndConditionsRepoFactory : Function2<Scope, DefinitionParameters, TermsAndConditionsRepo> {

    override fun invoke(scope: Scope, parameters: DefinitionParameters): TermsAndConditionsRepo {
        return TermsAndConditionsRepo(
            scope.get<GGWebCmsService>()
        )
    }

}
