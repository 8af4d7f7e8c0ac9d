/*
 * Supplies the profile bonus repository from a single scope-resolved service; its classes come
 * from bet.data rather than bet.vulkan.data.
 */
package bet.vulkan.injections

import bet.data.repositories.profile.bonus.IProfileBonusRepo
import bet.data.repositories.profile.bonus.ProfileBonusRepo

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ProfileBonusRepoDefinition : Function2<Scope, DefinitionParameters, IProfileBonusRepo> {
    override fun invoke(scope: Scope, parametersHolder: DefinitionParameters): IProfileBonusRepo =
        ProfileBonusRepo(
            service = scope.get()
        )
}
