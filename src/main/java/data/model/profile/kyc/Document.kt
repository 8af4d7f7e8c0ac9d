/*
 * Holds the created document's id and GraphQL __typename as read by Gson.
 */
package data.model.profile.kyc

import com.google.gson.annotations.SerializedName

data class Document(
    @SerializedName("id")
    val id: String,
    @SerializedName("__typename")
    val typename: String
)
