/*
 * Exposes the GraphQL object type EIceHockeyOverview as a companion constant.
 */
package web.scoreboard.type

import com.apollographql.apollo3.api.ObjectType

class EIceHockeyOverview {
  companion object {
    val type: ObjectType = ObjectType(name = "EIceHockeyOverview")
  }
}
