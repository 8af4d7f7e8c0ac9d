/*
 * Variables for the documentCreate mutation; file defaults to null, and the map part points
 * variables.file at part "1".
 */
package data.model.profile.kyc

import com.apollographql.apollo3.api.Upload
import com.google.gson.annotations.SerializedName

data class Variables(
    @SerializedName("description")
    val description: String,
    @SerializedName("file")
    val file: Upload? = null,
    @SerializedName("type")
    val type: String
)
