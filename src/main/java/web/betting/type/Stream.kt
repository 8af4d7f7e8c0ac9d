/*
 * Holds the Apollo ObjectType descriptor naming the GraphQL Stream type.
 */
package web.betting.type

import com.apollographql.apollo3.api.ObjectType

class Stream {
  companion object {
    val type: ObjectType = ObjectType(
      name = "Stream"
    )
  }
}
