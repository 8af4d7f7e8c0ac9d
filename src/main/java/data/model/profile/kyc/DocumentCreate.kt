/*
 * Holds the created document and the __typename of the mutation result.
 */
package data.model.profile.kyc

import com.google.gson.annotations.SerializedName

data class DocumentCreate(
    @SerializedName("document")
    val document: Document,
    @SerializedName("__typename")
    val typename: String
)
