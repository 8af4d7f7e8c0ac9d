/*
 * Declares loading the KYC document history state and downloading one document from a URL to a
 * path.
 */
package bet.domains.interactors.profile.kyc

import bet.ui.state.DocumentDownloadState
import bet.ui.state.KycHistoryState

interface IKycHistoryInteractor {
  suspend fun getHistoryState(): KycHistoryState
  suspend fun downloadDocument(url: String, path: String): DocumentDownloadState
}
