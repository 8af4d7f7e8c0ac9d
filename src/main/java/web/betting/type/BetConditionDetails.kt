/*
 * Exposes the Apollo ObjectType descriptor named "BetConditionDetails" for schema-level type
 * checks.
 */
package web.betting.type

import com.apollographql.apollo3.api.ObjectType

class BetConditionDetails {
  companion object {
    val type = ObjectType("BetConditionDetails")
  }
}
