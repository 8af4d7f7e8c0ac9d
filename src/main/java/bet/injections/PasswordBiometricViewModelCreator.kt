/*
 * Builds a PasswordBiometricViewModel from the biometric interactor resolved in the given Koin
 * scope, ignoring the definition parameters.
 */
package bet.injections

import bet.domains.interactors.biometric.IBiometricInteractor
import bet.viewmodel.PasswordBiometricViewModel

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object PasswordBiometricViewModelCreator {
    operator fun invoke(scope: Scope, parameters: DefinitionParameters): PasswordBiometricViewModel =
        PasswordBiometricViewModel(
            scope.get<IBiometricInteractor>()
        )
}
