/*
 * Holds the Apollo ObjectType descriptor for the GameRealURLPayload GraphQL type.
 */
package web.auth.type

import com.apollographql.apollo3.api.ObjectType

class GameRealURLPayload {
  companion object {
    val type = ObjectType("GameRealURLPayload")
  }
}
