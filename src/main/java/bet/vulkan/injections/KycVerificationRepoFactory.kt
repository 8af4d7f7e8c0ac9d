/*
 * Supplies a KycVerificationRepo from two dependencies resolved from the Koin scope by type;
 * parameters are ignored.
 */
package bet.vulkan.injections

import bet.vulkan.data.repositories.profile.kyc.IKycVerificationRepo
import bet.vulkan.data.repositories.profile.kyc.KycVerificationRepo
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object KycVerificationRepoFactory: (Scope, DefinitionParameters) -> IKycVerificationRepo  {
    /**
     * With no explicit return type, the override narrows its result to KycVerificationRepo.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters) =KycVerificationRepo(
                scope.get(),
                scope.get(),
    )
}
