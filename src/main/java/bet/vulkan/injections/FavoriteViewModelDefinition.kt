/*
 * Koin factory that builds FavoriteViewModel from two scope lookups, passed in constructor order:
 * the favorite interactor first, then the KYC verification message interactor. The definition
 * parameters are unused.
 */
package bet.vulkan.injections

import bet.source.IKycVerificationMessageInteractor
import bet.domains.interactors.favorite.IFavoriteInteractor
import bet.ui.fragments.favorite.FavoriteViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object FavoriteViewModelDefinition : Function2<Scope, DefinitionParameters, FavoriteViewModel> {
	override fun invoke(scope: Scope, parameters: DefinitionParameters): FavoriteViewModel =
		FavoriteViewModel(scope.get<IFavoriteInteractor>(null, null),
				scope.get<IKycVerificationMessageInteractor>(null, null))
}
