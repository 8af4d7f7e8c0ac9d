/*
 * Exposes the Apollo ObjectType descriptor named "Bet" for schema-level type checks.
 */
package web.betting.type

import com.apollographql.apollo3.api.ObjectType

class Bet {
  companion object {
    val type = ObjectType("Bet")
  }
}
