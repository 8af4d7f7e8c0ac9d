/*
 * Exposes the Apollo InterfaceType descriptor named "BetDetailCondition" for schema-level type
 * checks.
 */
package web.betting.type

import com.apollographql.apollo3.api.InterfaceType

class BetDetailCondition {
  companion object {
    val type = InterfaceType("BetDetailCondition")
  }
}
