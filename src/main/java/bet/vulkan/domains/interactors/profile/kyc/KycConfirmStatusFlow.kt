/*
 * Exposes the confirm-status subscription as a Flow of verification results. Collecting it
 * collects the upstream and passes each response through a KycConfirmStatusCollector, which does
 * the mapping.
 */
package bet.vulkan.domains.interactors.profile.kyc

import bet.core_models.EVerificationType
import com.apollographql.apollo3.api.ApolloResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import web.auth.KycConfirmStatusSubscription
import bet.domains.interactors.profile.kyc.KycVerificationMessageInteractor

class KycConfirmStatusFlow(
    private val upstream: Flow<ApolloResponse<KycConfirmStatusSubscription.Data>>,
    private val interactor: KycVerificationMessageInteractor
) : Flow<EVerificationType.Done?> {
    override suspend fun collect(collector: FlowCollector<EVerificationType.Done?>) {
        // Upstream errors are not caught here; they reach whoever collects this flow.
        upstream.collect(KycConfirmStatusCollector(collector, interactor))
    }
}
