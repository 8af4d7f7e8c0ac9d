/*
 * Supplies Koin with the profile bonus interactor, exposed as IProfileBonusInterector and backed
 * only by the bonus repository resolved from the scope.
 */
package bet.injections

import bet.data.repositories.profile.bonus.IProfileBonusRepo
import bet.domains.interactors.profile.bonus.IProfileBonusInterector
import bet.domains.interactors.profile.bonus.ProfileBonusInteractor
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ProfileBonusInteractorDefinition : Function2<Scope, DefinitionParameters, IProfileBonusInterector> {
    /**
     * Injection parameters go unused, so callers need not pass any.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): IProfileBonusInterector =
        ProfileBonusInteractor(
            scope.get<IProfileBonusRepo>()
        )
}
