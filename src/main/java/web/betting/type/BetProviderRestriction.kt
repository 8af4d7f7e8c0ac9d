/*
 * Exposes the Apollo ObjectType descriptor named "BetProviderRestriction" for schema-level type
 * checks.
 */
package web.betting.type

import com.apollographql.apollo3.api.ObjectType

class BetProviderRestriction {
  companion object {
    val type = ObjectType("BetProviderRestriction")
  }
}
