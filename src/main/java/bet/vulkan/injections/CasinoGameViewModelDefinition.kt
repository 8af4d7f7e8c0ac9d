/*
 * Creates a CasinoGameViewModel for Koin by resolving its KYC verification message interactor from
 * the scope; any parameters passed at injection time are ignored.
 */
package bet.vulkan.injections

import bet.casino.screens.game.CasinoGameViewModel
import bet.source.IKycVerificationMessageInteractor

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object CasinoGameViewModelDefinition : Function2<Scope, DefinitionParameters, CasinoGameViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): CasinoGameViewModel {
        // The interactor is looked up with no qualifier and no parameters, so the scope's default
        // binding is used.
        return CasinoGameViewModel(
            scope.get(IKycVerificationMessageInteractor::class, null, null)
        )
    }
}
