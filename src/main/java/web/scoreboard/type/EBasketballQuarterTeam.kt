/*
 * Exposes the GraphQL object type EBasketballQuarterTeam as a companion constant.
 */
package web.scoreboard.type

import com.apollographql.apollo3.api.ObjectType

class EBasketballQuarterTeam {
  companion object {
    val type: ObjectType =
        ObjectType(name = "EBasketballQuarterTeam")
  }
}
