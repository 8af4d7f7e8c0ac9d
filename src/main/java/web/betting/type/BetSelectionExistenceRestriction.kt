/*
 * Exposes the Apollo ObjectType descriptor named "BetSelectionExistenceRestriction" for schema
 * type checks.
 */
package web.betting.type

import com.apollographql.apollo3.api.ObjectType

class BetSelectionExistenceRestriction {
  companion object {
    val type = ObjectType("BetSelectionExistenceRestriction")
  }
}
