/*
 * Names the GraphQL object type Query as an Apollo ObjectType.
 */
package web.betting.type

import com.apollographql.apollo3.api.ObjectType

class Query {
  companion object {
    val type: ObjectType = ObjectType("Query")
  }
}
