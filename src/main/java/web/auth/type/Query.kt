/*
 * Exposes the GraphQL object type named Query through a companion constant.
 */
package web.auth.type

import com.apollographql.apollo3.api.ObjectType

class Query {
  companion object {
    val type: ObjectType = ObjectType("Query")
  }
}
