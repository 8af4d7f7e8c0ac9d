/*
 * Holds the Apollo ObjectType descriptor for the InvitedPlayer GraphQL type.
 */
package web.auth.type

import com.apollographql.apollo3.api.ObjectType

class InvitedPlayer {
  companion object {
    val type = ObjectType("InvitedPlayer")
  }
}
