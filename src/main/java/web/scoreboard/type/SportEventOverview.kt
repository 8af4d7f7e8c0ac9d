/*
 * Exposes the schema object type SportEventOverview as a shared descriptor, with no instance
 * needed.
 */
package web.scoreboard.type

import com.apollographql.apollo3.api.ObjectType

class SportEventOverview {
  companion object {
    val type: ObjectType = ObjectType("SportEventOverview")
  }
}
