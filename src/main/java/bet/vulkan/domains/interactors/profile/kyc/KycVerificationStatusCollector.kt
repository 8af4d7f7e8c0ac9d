/*
 * Maps each document-required-status subscription response to a verification message. The two
 * waiting statuses become WaitingDocuments or WaitingApproval with the current open flag, and
 * every other response becomes null.
 */
package bet.vulkan.domains.interactors.profile.kyc

import bet.core_models.EVerificationType
import com.apollographql.apollo3.api.ApolloResponse
import kotlinx.coroutines.flow.FlowCollector
import web.auth.KycVerificationStatusSubscription
import bet.vulkan.domains.interactors.profile.kyc.KycVerificationMessageInteractor

class KycVerificationStatusCollector(
    private val collector: FlowCollector<EVerificationType?>,
    private val interactor: KycVerificationMessageInteractor
) : FlowCollector<ApolloResponse<KycVerificationStatusSubscription.Data>> {
    override suspend fun emit(value: ApolloResponse<KycVerificationStatusSubscription.Data>) {
        // This is read on every response, so closing the message while subscribed changes the flag
        // from the next event on.
        val isOpen = !interactor.dataStoreRepo.getVerificationMessageCloseStatus()
        val status = value.data?.KYCChangeDocumentRequiredStatus?.status
        // Matching uses exact lowercase strings; for example, "WAITING_DOCUMENTS" would emit null.
        collector.emit(
            when (status) {
                "waiting_documents" -> {
                    EVerificationType.WaitingDocuments(isOpen)
                }

                "waiting_approval" -> {
                    EVerificationType.WaitingApproval(isOpen)
                }

                else -> {
                    null
                }
            }
        )
    }
}
