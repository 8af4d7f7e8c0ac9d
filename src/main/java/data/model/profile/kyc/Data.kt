/*
 * Maps the reply's data object onto its documentCreate result for Gson.
 */
package data.model.profile.kyc

import com.google.gson.annotations.SerializedName

data class Data(
    @SerializedName("documentCreate")
    val documentCreate: DocumentCreate
)
