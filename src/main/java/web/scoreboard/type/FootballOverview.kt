/*
 * Exposes the GraphQL object type FootballOverview as a companion constant.
 */
package web.scoreboard.type

import com.apollographql.apollo3.api.ObjectType

class FootballOverview {
  companion object {
    val type: ObjectType = ObjectType(name = "FootballOverview")
  }
}
