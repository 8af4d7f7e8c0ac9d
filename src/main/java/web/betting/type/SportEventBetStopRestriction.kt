/*
 * Holds the Apollo ObjectType descriptor for GraphQL SportEventBetStopRestriction.
 */
package web.betting.type

import com.apollographql.apollo3.api.ObjectType

class SportEventBetStopRestriction {
  companion object {
    val type: ObjectType = ObjectType(
      name = "SportEventBetStopRestriction"
    )
  }
}
