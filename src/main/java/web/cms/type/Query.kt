package web.cms.type

import com.apollographql.apollo3.api.ObjectType

/**
 * The query root of CMS's GraphQL interface.
 */
class Query
{
    companion object
    {
        // Root type that query operations are resolved against; its name must match the schema.
        val type = ObjectType(
            name = "Query"
        )
    }
}
