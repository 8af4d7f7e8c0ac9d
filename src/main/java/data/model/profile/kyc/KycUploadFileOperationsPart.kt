/*
 * Operations part of the multipart upload: it carries the documentCreate mutation text and its
 * variables, and operationName defaults to null.
 */
package data.model.profile.kyc

import com.google.gson.annotations.SerializedName

data class KycUploadFileOperationsPart(
    @SerializedName("operationName")
    val operationName: Any? = null,
    @SerializedName("variables")
    val variables: Variables,
    @SerializedName("query")
    val query: String = "mutation (\$file: Upload!, \$type: String!, \$description: String = null) {" +
            "documentCreate(documentCreate: {file: \$file, type: \$type, description: \$description}) " +
            "{document {id __typename} __typename}}"
)
