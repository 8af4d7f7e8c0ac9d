/*
 * Supplies a KycHistoryRepo built from its one dependency resolved from the scope.
 */
package bet.vulkan.injections

import bet.vulkan.data.repositories.profile.kyc.IKycHistoryRepo
import bet.vulkan.data.repositories.profile.kyc.KycHistoryRepo
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object KycHistoryRepoFactory: (Scope, DefinitionParameters) -> IKycHistoryRepo  {
    /**
     * The expression body returns the concrete KycHistoryRepo, which must be a subtype of
     * IKycHistoryRepo to override.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters) =KycHistoryRepo(
                scope.get()
    )
}
