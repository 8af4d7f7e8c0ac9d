/*
 * Exposes the Apollo ObjectType descriptor named "BetInsurance" for schema-level type checks.
 */
package web.betting.type

import com.apollographql.apollo3.api.ObjectType

class BetInsurance {
  companion object {
    val type = ObjectType("BetInsurance")
  }
}
