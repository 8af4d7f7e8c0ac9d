/*
 * Maps each KYC confirm-status subscription response to a value for a downstream collector: full
 * approval becomes Done, and anything else becomes null.
 */
package bet.vulkan.domains.interactors.profile.kyc

import bet.core_models.EVerificationType
import com.apollographql.apollo3.api.ApolloResponse
import kotlinx.coroutines.flow.FlowCollector
import web.auth.KycConfirmStatusSubscription
import bet.domains.interactors.profile.kyc.KycVerificationMessageInteractor

class KycConfirmStatusCollector(
    private val collector: FlowCollector<EVerificationType.Done?>,
    private val interactor: KycVerificationMessageInteractor
) : FlowCollector<ApolloResponse<KycConfirmStatusSubscription.Data>> {
    override suspend fun emit(value: ApolloResponse<KycConfirmStatusSubscription.Data>) {
        // This is read on every response, so a message closed after subscribing arrives as
        // Done(false).
        val isOpen = !interactor.dataStoreRepo.getVerificationMessageCloseStatus()
        val status = value.data?.KYCConfirmStatus?.newStatus?.name
        collector.emit(
            if (status == "APPROVED_FULL") {
                EVerificationType.Done(isOpen)
            } else {
                null
            }
        )
    }
}
