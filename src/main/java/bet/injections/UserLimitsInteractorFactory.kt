/*
 * Creates a UserLimitsInteractor from two values supplied at injection time, a dialog type and a
 * list, plus the common data source from the Koin scope.
 */
package bet.injections

import bet.core_ui.dialogs.limits.UserLimitContract
import bet.domains.interactors.user_limits.IUserLimitsInteractor
import bet.domains.interactors.user_limits.UserLimitsInteractor
import bet.source.ICommonDataSource

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object UserLimitsInteractorFactory : Function2<Scope, DefinitionParameters, IUserLimitsInteractor> {
    override fun invoke(scope: Scope, params: DefinitionParameters): IUserLimitsInteractor {
        // elementAt at index 1 checks only that the value is a List, not its element type, and
        // index 0 must hold a UserLimitContract.DialogType.
        return UserLimitsInteractor(
            params.elementAt(0, UserLimitContract.DialogType::class),
            params.elementAt(1, List::class),
            scope.get<ICommonDataSource>(),
        )
    }
}
