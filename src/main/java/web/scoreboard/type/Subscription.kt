/*
 * Exposes the schema object type Subscription as a shared descriptor, with no instance needed.
 */
package web.scoreboard.type

import com.apollographql.apollo3.api.ObjectType

class Subscription {
  companion object {
    val type: ObjectType = ObjectType("Subscription")
  }
}
