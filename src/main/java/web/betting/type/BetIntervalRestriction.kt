/*
 * Exposes the Apollo ObjectType descriptor named "BetIntervalRestriction" for schema-level type
 * checks.
 */
package web.betting.type

import com.apollographql.apollo3.api.ObjectType

class BetIntervalRestriction {
  companion object {
    val type = ObjectType("BetIntervalRestriction")
  }
}
