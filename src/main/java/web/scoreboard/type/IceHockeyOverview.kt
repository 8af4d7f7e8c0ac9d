/*
 * Exposes the GraphQL object type IceHockeyOverview as a companion constant.
 */
package web.scoreboard.type

import com.apollographql.apollo3.api.ObjectType

class IceHockeyOverview {
  companion object {
    val type: ObjectType = ObjectType(name = "IceHockeyOverview")
  }
}
