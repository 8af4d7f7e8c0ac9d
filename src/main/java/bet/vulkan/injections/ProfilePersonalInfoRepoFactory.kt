/*
 * Builds a ProfilePersonalInfoRepo from one positional dependency and storeRepo, both taken from
 * the Koin scope; the definition parameters are never read.
 */
package bet.vulkan.injections

import bet.vulkan.data.repositories.profile.profile_info.IProfilePersonalInfoRepo
import bet.vulkan.data.repositories.profile.profile_info.ProfilePersonalInfoRepo
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ProfilePersonalInfoRepoFactory: (Scope, DefinitionParameters) -> IProfilePersonalInfoRepo {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): IProfilePersonalInfoRepo {
        // Neither get() call passes a qualifier, so each resolves the default definition for its
        // parameter type.
        return ProfilePersonalInfoRepo(
            scope.get(),
            storeRepo = scope.get(),
        )
    }
}
