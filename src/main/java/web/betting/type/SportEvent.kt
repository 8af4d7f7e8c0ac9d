/*
 * Holds the Apollo ObjectType descriptor naming the GraphQL SportEvent type.
 */
package web.betting.type

import com.apollographql.apollo3.api.ObjectType

class SportEvent {
  companion object {
    val type: ObjectType = ObjectType(
      name = "SportEvent"
    )
  }
}
