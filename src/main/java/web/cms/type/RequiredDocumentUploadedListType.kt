/*
 * Exposes only a schema descriptor for the GraphQL object type RequiredDocumentUploadedListType.
 */
package web.cms.type

import com.apollographql.apollo3.api.ObjectType

/**
 * List of Uploaded Documents
 */
class RequiredDocumentUploadedListType
{
    companion object
    {
        val type = ObjectType(
            name = "RequiredDocumentUploadedListType"
        )
    }
}
