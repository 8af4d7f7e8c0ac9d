package web.cms.type

import com.apollographql.apollo3.api.ObjectType

/**
 * Model to provide the current state in the document's upload flow
 */
class RequiredDocumentStatusType
{
    companion object
    {
        // Descriptor name must match the schema's RequiredDocumentStatusType type exactly.
        val type = ObjectType(
            name = "RequiredDocumentStatusType"
        )
    }
}
