/*
 * Exposes the document-required-status subscription as a Flow of verification messages. Each
 * upstream response goes to a KycVerificationStatusCollector that wraps the caller's collector.
 */
package bet.vulkan.domains.interactors.profile.kyc

import bet.core_models.EVerificationType
import com.apollographql.apollo3.api.ApolloResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import web.auth.KycVerificationStatusSubscription
import bet.vulkan.domains.interactors.profile.kyc.KycVerificationMessageInteractor

class KycVerificationStatusFlow(
    private val upstream: Flow<ApolloResponse<KycVerificationStatusSubscription.Data>>,
    private val interactor: KycVerificationMessageInteractor
) : Flow<EVerificationType?> {
    override suspend fun collect(collector: FlowCollector<EVerificationType?>) {
        // Every collect collects the upstream again, and errors pass through to the caller
        // uncaught.
        upstream.collect(KycVerificationStatusCollector(collector, interactor))
    }

}
