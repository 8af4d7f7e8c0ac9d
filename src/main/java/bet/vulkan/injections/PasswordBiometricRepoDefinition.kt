/*
 * Creates the biometric password repository from a data store repository, a platform service and
 * an auth service taken from the scope.
 */
package bet.vulkan.injections

import bet.vulkan.data.repositories.biometric.IBiometricPasswordRepo
import bet.vulkan.data.repositories.biometric.PasswordBiometricRepo

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object PasswordBiometricRepoDefinition : Function2<Scope, DefinitionParameters, IBiometricPasswordRepo> {
    /**
     * Callers of invoke see only the IBiometricPasswordRepo interface.
     */
    override fun invoke(scope: Scope, parametersHolder: DefinitionParameters): IBiometricPasswordRepo =
        PasswordBiometricRepo(
            dataStoreRepo = scope.get(),
            platformService = scope.get(),
            authService = scope.get()
        )
}
