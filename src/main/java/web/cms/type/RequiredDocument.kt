package web.cms.type

import com.apollographql.apollo3.api.ObjectType

/**
 * Model to show required documents
 */
class RequiredDocument
{
    companion object
    {
        // Descriptor name must match the schema's RequiredDocument type exactly.
        val type = ObjectType(
            name = "RequiredDocument"
        )
    }
}
