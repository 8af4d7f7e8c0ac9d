package web.cms.type

import com.apollographql.apollo3.api.ObjectType

/**
 * Model to provide generic data for required documents
 */
class RequiredDocumentListType
{
    companion object
    {
        // Descriptor name must match the schema's RequiredDocumentListType type.
        val type = ObjectType(
            name = "RequiredDocumentListType"
        )
    }
}
