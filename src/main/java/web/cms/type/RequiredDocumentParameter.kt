/*
 * Exposes only a schema descriptor for the GraphQL object type RequiredDocumentParameter.
 */
package web.cms.type

import com.apollographql.apollo3.api.ObjectType

/**
 * Parameter Model
 */
class RequiredDocumentParameter
{
    companion object
    {
        val type = ObjectType(
            name = "RequiredDocumentParameter"
        )
    }
}
