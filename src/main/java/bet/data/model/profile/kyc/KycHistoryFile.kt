/*
 * Holds one KYC history file: name, creation date, relative image path, group, status and mime
 * type.
 */
package bet.data.model.profile.kyc

import bet.data.enums.profile.kyc.EKycDocumentGroup
import bet.data.enums.profile.kyc.EKycHistoryFileMimeType
import bet.data.enums.profile.kyc.EKycHistoryFileStatus
import java.time.OffsetDateTime

data class KycHistoryFile(
    val fileName: String,
    val creationDate: OffsetDateTime,
    val imageUrl: String,
    val documentGroup: EKycDocumentGroup,
    val documentStatus: EKycHistoryFileStatus,
    val fileMimeType: EKycHistoryFileMimeType
) {
    val imageUrlForWebView get() = "https://files.example${imageUrl}"
}
