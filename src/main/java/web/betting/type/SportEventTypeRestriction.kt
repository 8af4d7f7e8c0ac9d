/*
 * Holds the Apollo ObjectType descriptor for GraphQL SportEventTypeRestriction.
 */
package web.betting.type

import com.apollographql.apollo3.api.ObjectType

class SportEventTypeRestriction {
  companion object {
    val type: ObjectType = ObjectType(
      name = "SportEventTypeRestriction"
    )
  }
}
