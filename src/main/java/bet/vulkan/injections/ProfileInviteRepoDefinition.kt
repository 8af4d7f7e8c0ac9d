/*
 * Creates the profile invite repository around one service resolved from the Koin scope and
 * exposes it as IProfileInviteRepository.
 */
package bet.vulkan.injections

import bet.vulkan.data.repositories.profile.invite.IProfileInviteRepository
import bet.vulkan.data.repositories.profile.invite.ProfileInviteRepository

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ProfileInviteRepoDefinition : Function2<Scope, DefinitionParameters, IProfileInviteRepository> {
    /**
     * The service type is inferred from ProfileInviteRepository's constructor.
     */
    override fun invoke(scope: Scope, parametersHolder: DefinitionParameters): IProfileInviteRepository =
        ProfileInviteRepository(
            service = scope.get()
        )
}
