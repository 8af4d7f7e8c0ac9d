/*
 * Holds the schema name SearchNewsResultType as an Apollo ObjectType descriptor.
 */
package web.cms.type

import com.apollographql.apollo3.api.ObjectType

class SearchNewsResultType {
    companion object {
        val type: ObjectType = ObjectType(name = "SearchNewsResultType")
    }
}
