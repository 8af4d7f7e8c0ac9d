/*
 * Holds the Apollo ObjectType descriptor for the GameDemoURLPayload GraphQL type.
 */
package web.auth.type

import com.apollographql.apollo3.api.ObjectType

class GameDemoURLPayload {
  companion object {
    val type = ObjectType("GameDemoURLPayload")
  }
}
