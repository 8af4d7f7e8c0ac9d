/*
 * Builds the KYC history state from three repository calls: document status, ready files history
 * and uploaded-file info. Each ready file is joined by id with its info record and mapped; process
 * errors become an Error state.
 */
package bet.vulkan.domains.interactors.profile.kyc

import android.util.Log
import bet.vulkan.data.repositories.profile.kyc.IKycHistoryRepo
import bet.vulkan.domains.mappers.profile.toKycHistoryFile
import bet.vulkan.ui.state.KycHistoryState
import bet.vulkan.utils.errors.ErrorProcessException
import web.cms.type.RequiredDocumentStatusTypeEnum

class KycHistoryInteractor(private val repo: IKycHistoryRepo) : IKycHistoryInteractor {

    override suspend fun getHistoryState(): KycHistoryState {
        return try {
            val response = repo.getDocumentsStatus()
            val readyFilesResponse = repo.getFilesHistory()
            val readyFilesInfo =
                readyFilesResponse.data?.documents?.documents
            val infoFilesResponse = repo.getUploadedFilesInfo()
            val infoFilesInfo =
                infoFilesResponse.data?.requiredDocumentUploadedHistory?.documents

            if (readyFilesInfo?.isNotEmpty() == true) { // uploaded new files
                // A null status also passes this check, so history is hidden only while the status
                // is waiting for documents.
                if (response.data?.requiredDocumentsStatus?.status != RequiredDocumentStatusTypeEnum.STATUS_WAITING_DOCUMENTS) { // check status
                    try {
                        val data = readyFilesInfo.map { readyFileInfo ->
                            val infoFileInfo =
                                infoFilesInfo?.find { it.id == readyFileInfo.id }

                            readyFileInfo.toKycHistoryFile(infoFileInfo)
                        }
                        return KycHistoryState.Data(data)
                    } catch (e: Exception) {
                        Log.e("getHistoryState", "getHistoryState: " + e.message)
                        return KycHistoryState.EmptyHistory
                    }
                }
            }
            KycHistoryState.EmptyHistory
        } catch (e: ErrorProcessException) {
            KycHistoryState.Error(e.errorProcess)
        }
    }

}
