/*
 * Top-level Gson model of the upload reply, read down to data.documentCreate.document.id.
 */
package data.model.profile.kyc

import com.google.gson.annotations.SerializedName

data class KycUploadFileResponse(
    @SerializedName("data")
    val data: Data
)
