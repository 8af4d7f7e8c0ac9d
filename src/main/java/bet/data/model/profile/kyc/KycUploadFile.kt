/*
 * Describes a KYC upload file by its Uri, group, type and state; readBytes loads the file through
 * the ContentResolver.
 */
package bet.data.model.profile.kyc

import android.content.Context
import android.net.Uri
import bet.data.enums.profile.kyc.EKycDocumentGroup
import bet.data.enums.profile.kyc.EKycDocumentType
import bet.data.enums.profile.kyc.EKycUploadedFileState
import java.io.IOException

data class KycUploadFile(
    var data: Uri,
    val name: String,
    val extension: String,
    val state: EKycUploadedFileState,
    val group: EKycDocumentGroup,
    val type: EKycDocumentType
) {
    @Throws(java.io.IOException::class)
    fun readBytes(context: Context): ByteArray {
        // Loads the whole stream into memory and closes it via use; a null stream becomes an
        // IOException.
        return context.contentResolver.openInputStream(data)?.use { inputStream ->
            inputStream.readBytes()
        } ?: throw IOException("Error reading file")
    }
}
