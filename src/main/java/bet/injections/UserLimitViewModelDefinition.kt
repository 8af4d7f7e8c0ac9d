/*
 * Builds the user limit view model for Koin and returns it as IUserLimitViewModel. The dialog type
 * and a limit data list are read from the parameters and handed to the interactor's definition.
 */
package bet.injections

import bet.core_models.user_limits.UserLimitData
import bet.core_ui.dialogs.limits.IUserLimitViewModel
import bet.core_ui.dialogs.limits.UserLimitContract
import bet.domains.interactors.user_limits.IUserLimitsInteractor
import bet.viewmodel.UserLimitViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.parameter.parametersOf
import org.koin.core.scope.Scope

object UserLimitViewModelDefinition : Function2<Scope, DefinitionParameters, IUserLimitViewModel> {
    override fun invoke(scope: Scope, defParams: DefinitionParameters): IUserLimitViewModel {
        val viewType = defParams.elementAt<UserLimitContract.DialogType>(0, UserLimitContract.DialogType::class)
        // Only the raw List class is given, so the element type is not checked when this is read.
        val filterByPeriod = defParams.elementAt<List<UserLimitData>>(1, List::class)
        val interactor = scope.get<IUserLimitsInteractor>{ parametersOf(viewType, filterByPeriod) }
        return UserLimitViewModel(interactor)
    }
}
