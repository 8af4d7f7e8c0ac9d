/*
 * Builds a FavoriteViewModel from two dependencies resolved in the given Koin scope: the favorite
 * interactor and the KYC verification message interactor. The definition parameters are unused.
 */
package bet.injections

import bet.domains.interactors.favorite.IFavoriteInteractor
import bet.source.IKycVerificationMessageInteractor
import bet.ui.fragments.favorite.FavoriteViewModel

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object FavoriteViewModelCreator {
    operator fun invoke(scope: Scope, parameters: DefinitionParameters): FavoriteViewModel =
        FavoriteViewModel(
            scope.get<IFavoriteInteractor>(),
            scope.get<IKycVerificationMessageInteractor>()
        )
}
