/*
 * Exposes the Apollo InterfaceType descriptor named "BetCondition" for schema-level type checks.
 */
package web.betting.type

import com.apollographql.apollo3.api.InterfaceType

class BetCondition {
  companion object {
    val type = InterfaceType("BetCondition")
  }
}
