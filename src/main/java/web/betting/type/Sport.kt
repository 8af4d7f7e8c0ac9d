/*
 * Holds the Apollo ObjectType descriptor naming the GraphQL Sport type.
 */
package web.betting.type

import com.apollographql.apollo3.api.ObjectType

class Sport {
  companion object {
    val type: ObjectType = ObjectType(
      name = "Sport"
    )
  }
}
