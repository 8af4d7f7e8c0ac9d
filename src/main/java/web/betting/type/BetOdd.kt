/*
 * Exposes the Apollo ObjectType descriptor named "BetOdd" for schema-level type checks.
 */
package web.betting.type

import com.apollographql.apollo3.api.ObjectType

class BetOdd {
  companion object {
    val type = ObjectType("BetOdd")
  }
}
