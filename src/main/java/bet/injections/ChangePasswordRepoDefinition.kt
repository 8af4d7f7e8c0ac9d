/*
 * Supplies the Koin definition that builds a ChangePasswordRepo from the CMS service and the data
 * store, both resolved from the caller's scope.
 */
package bet.injections

import bet.data.repositories.change_password.ChangePasswordRepo
import bet.data.repositories.change_password.IChangePasswordRepo
import bet.graphql.web.betting.services.GGWebCmsService
import bet.source.DataStoreRepo
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Parameters passed at injection time are unused, and the module rebuilds the repo on every
 * request.
 */
internal val ChangePasswordRepoDefinition: (Scope, DefinitionParameters) -> IChangePasswordRepo = { scope: Scope, _: DefinitionParameters ->
    ChangePasswordRepo(
        scope.get<GGWebCmsService>(),
        scope.get<DataStoreRepo>()
    )
}
