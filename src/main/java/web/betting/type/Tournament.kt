/*
 * Holds the Apollo ObjectType descriptor naming the GraphQL Tournament type.
 */
package web.betting.type

import com.apollographql.apollo3.api.ObjectType

class Tournament {
  companion object {
    val type: ObjectType = ObjectType(
      name = "Tournament"
    )
  }
}
