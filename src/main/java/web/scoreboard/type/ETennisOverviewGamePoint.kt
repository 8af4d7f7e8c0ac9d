/*
 * Exposes the GraphQL object type ETennisOverviewGamePoint as a companion constant.
 */
package web.scoreboard.type

import com.apollographql.apollo3.api.ObjectType

class ETennisOverviewGamePoint {
  companion object {
    val type: ObjectType = ObjectType(name = "ETennisOverviewGamePoint")
  }
}
