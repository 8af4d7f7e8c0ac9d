/*
 * Creates the MainActivityViewModel for Koin by resolving all ten of its collaborators from the
 * scope, covering favorites, app init, auth, betting state, stored data, limits, profile settings,
 * refund commission, KYC messages and device country; injection parameters are ignored.
 */
package bet.vulkan.injections

import bet.source.IDeviceCountryProvider
import bet.source.IKycVerificationMessageInteractor
import bet.source.DataStoreRepo
import bet.vulkan.data.repositories.RefundCommisionRepo
import bet.vulkan.data.repositories.auth.AuthService
import bet.data.repositories.favorite.IFavoriteRepo
import bet.data.repositories.init_service.InitService
import bet.data.repositories.limits.LimitService
import bet.data.repositories.settings.IProfileSettingsRepository
import bet.domains.interactors.IBettingStateReducer
import bet.viewmodel.MainActivityViewModel

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object MainActivityViewModelDefinition :
    Function2<Scope, DefinitionParameters, MainActivityViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): MainActivityViewModel {
        // Arguments are positional and must stay in the constructor's parameter order; each is
        // fetched without qualifier or parameters, so every type needs a default binding in the
        // scope or resolution throws.
        return MainActivityViewModel(
            scope.get(IFavoriteRepo::class, null, null),
            scope.get(InitService::class, null, null),
            scope.get(AuthService::class, null, null),
            scope.get(IBettingStateReducer::class, null, null),
            scope.get(DataStoreRepo::class, null, null),
            scope.get(LimitService::class, null, null),
            scope.get(IProfileSettingsRepository::class, null, null),
            scope.get(RefundCommisionRepo::class, null, null),
            scope.get(IKycVerificationMessageInteractor::class, null, null),
            scope.get(IDeviceCountryProvider::class, null, null)
        )
    }
}
