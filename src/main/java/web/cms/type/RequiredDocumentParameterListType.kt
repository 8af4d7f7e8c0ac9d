/*
 * Exposes only a schema descriptor for the GraphQL object type RequiredDocumentParameterListType.
 */
package web.cms.type

import com.apollographql.apollo3.api.ObjectType

/**
 * List of Parameter models
 */
class RequiredDocumentParameterListType
{
    companion object
    {
        val type = ObjectType(
            name = "RequiredDocumentParameterListType"
        )
    }
}
