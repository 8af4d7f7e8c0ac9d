/*
 * Supplies the Koin definition that builds a PasswordBiometricRepo from the data store, the CMS
 * service and the auth data source resolved from the caller's scope.
 */
package bet.injections

import bet.data.repositories.biometric.IBiometricPasswordRepo
import bet.data.repositories.biometric.PasswordBiometricRepo
import bet.graphql.web.betting.services.GGWebCmsService
import bet.source.DataStoreRepo
import bet.source.auth.IAuthDataSource
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * It is exposed as IBiometricPasswordRepo and registered as a factory, so each injection gets a
 * new repo.
 */
internal val PasswordBiometricRepoDefinition: (Scope, DefinitionParameters) -> IBiometricPasswordRepo = { scope: Scope, _: DefinitionParameters ->
    PasswordBiometricRepo(
        scope.get<DataStoreRepo>(),
        scope.get<GGWebCmsService>(),
        scope.get<IAuthDataSource>(),
    )
}
