package web.cms.type

import com.apollographql.apollo3.api.ObjectType

/**
 * Model for the documents uploaded by a user
 */
class RequiredDocumentUploaded
{
    companion object
    {
        // Descriptor name must match the schema's RequiredDocumentUploaded type.
        val type = ObjectType(
            name = "RequiredDocumentUploaded"
        )
    }
}
