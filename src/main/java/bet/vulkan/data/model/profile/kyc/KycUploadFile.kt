/*
 * Describes a file chosen for upload by content Uri, name, extension, state, group and type, and
 * reads its bytes on demand.
 */
package bet.vulkan.data.model.profile.kyc

import android.content.Context
import android.net.Uri
import bet.vulkan.data.enums.profile.kyc.EKycDocumentGroup
import bet.vulkan.data.enums.profile.kyc.EKycDocumentType
import bet.vulkan.data.enums.profile.kyc.EKycUploadedFileState
import java.io.IOException

data class KycUploadFile(
    var data: Uri,
    val name: String,
    val extension: String,
    val state: EKycUploadedFileState,
    val group: EKycDocumentGroup,
    val type: EKycDocumentType
) {
    @Throws(IOException::class)
    fun readBytes(context: Context): ByteArray {
        // A null stream becomes an IOException; use closes it even if reading fails.
        return context.contentResolver.openInputStream(data)?.use {
            it.readBytes()
        } ?: throw IOException("Error reading file")
    }
}
