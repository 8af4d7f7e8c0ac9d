/*
 * Contract for loading the KYC document history as one UI state.
 */
package bet.vulkan.domains.interactors.profile.kyc

import bet.vulkan.ui.state.KycHistoryState

interface IKycHistoryInteractor {
    suspend fun getHistoryState(): KycHistoryState
}
