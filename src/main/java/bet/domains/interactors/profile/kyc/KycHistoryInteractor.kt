/*
 * Builds the KYC history state from two repository queries, the files history and the uploaded
 * files info, matching entries by id, and downloads single documents through a helper. An
 * ErrorProcessException becomes an Error state, a mapping error gives EmptyHistory, and a download
 * error gives Failure.
 */
package bet.domains.interactors.profile.kyc

import android.util.Log
import bet.core.errors.ErrorProcessException
import bet.data.repositories.profile.kyc.IKycHistoryRepo
import bet.domains.mappers.profile.toKycHistoryFile
import bet.source.DownloadFileHelper
import bet.ui.state.DocumentDownloadState
import bet.ui.state.KycHistoryState
import web.cms.GetFilesHistoryQuery
import web.cms.GetUploadedFilesInfoQuery

class KycHistoryInteractor(
  private val repo: IKycHistoryRepo,
  private val downloadFileHelper: DownloadFileHelper,
) : IKycHistoryInteractor {

  override suspend fun getHistoryState(): KycHistoryState {
    return try {
      // The two queries run one after the other. A null at any level of either response gives null
      // rather than failing.
      val fileHistory = repo.getFilesHistory().data?.documents?.documents
      val uploadedInfo = repo.getUploadedFilesInfo().data?.requiredDocumentUploadedHistory?.documents
      when {
        // A null or empty history gives EmptyHistory even when uploaded info exists.
        fileHistory.isNullOrEmpty() -> KycHistoryState.EmptyHistory
        else -> {
          try {
            KycHistoryState.Data(
              fileHistory.map {
                // Each history file gets the first uploaded-info entry with the same id, or null
                // when none matches or uploadedInfo is null.
                it.toKycHistoryFile(uploadedInfo?.firstOrNull { info -> info.id == it.id })
              },
            )
          } catch (e: Exception) {
            // One failing mapping drops the whole list, so EmptyHistory is returned rather than a
            // partial list.
            Log.e("getHistoryState", "getHistoryState: ${e.message}")
            KycHistoryState.EmptyHistory
          }
        }
      }
    } catch (e: ErrorProcessException) {
      // Only ErrorProcessException is caught here, and its errorProcess is carried into the Error
      // state.
      KycHistoryState.Error(e.errorProcess)
    }
  }

  override suspend fun downloadDocument(url: String, path: String): DocumentDownloadState {
    val file = try {
      downloadFileHelper.downloadFile(url, path)
    } catch (exception: Exception) {
      // Any exception returns Failure early, so Success wraps only a file that was actually
      // returned.
      return DocumentDownloadState.Failure
    }
    return DocumentDownloadState.Success(file)
  }
}
