/*
 * Exposes the Apollo ObjectType descriptor named "BetDelayRestriction" for schema-level type
 * checks.
 */
package web.betting.type

import com.apollographql.apollo3.api.ObjectType

class BetDelayRestriction {
  companion object {
    val type = ObjectType("BetDelayRestriction")
  }
}
