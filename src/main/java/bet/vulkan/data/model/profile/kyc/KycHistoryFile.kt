/*
 * Carries one history entry as immutable values.
 */
package bet.vulkan.data.model.profile.kyc

import bet.vulkan.data.enums.profile.kyc.EKycDocumentGroup
import bet.vulkan.data.enums.profile.kyc.EKycHistoryFileStatus
import java.time.OffsetDateTime

/**
 * Creation date keeps its UTC offset; status and group are enums, so equality compares all five
 * fields.
 */
data class KycHistoryFile(
                    val fileName: String,
                    val creationDate: OffsetDateTime,
                    val imageUrl: String,
                    val documentGroup: EKycDocumentGroup,
                    val documentStatus: EKycHistoryFileStatus,
)
