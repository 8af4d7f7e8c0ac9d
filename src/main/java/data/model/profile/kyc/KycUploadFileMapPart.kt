/*
 * Map part of a multipart GraphQL upload that ties file part "1" to variables.file.
 */
package data.model.profile.kyc

import com.google.gson.annotations.SerializedName

data class KycUploadFileMapPart(
    @SerializedName("1")
    val map: List<String> = listOf("variables.file"),
)
